package com.gardebex.mobile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.util.SparseArray
import android.view.View
import android.webkit.WebView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.gardebex.dsd.textarea.DsdTextArea
import com.gardebex.dsd.textfield.DsdTextInputField
import com.gardebex.mobile.commun.utilitaire.eventbus.EventBus
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.domain.logon.biometry.BiometricRepository
import com.gardebex.mobile.ui.annonce.AnnonceActivite
import com.gardebex.mobile.ui.annonce.AnnonceFragment
import com.gardebex.mobile.ui.favoris.GestionFavorisActivity
import com.gardebex.mobile.ui.googlepay.GooglePayA2aActivite
import com.gardebex.mobile.ui.interac.reception.InteracReceptionActivity
import com.gardebex.mobile.ui.interac.transfer.manage.InteracTransfersManageActivity
import com.gardebex.mobile.ui.launcher.IntentBehaviorInteracActivity
import com.gardebex.mobile.ui.notification.detail.DetailAlerteConfigurationActivity
import com.gardebex.mobile.ui.sommaire.SommaireActivity
import com.gardebex.stubs.backend.BackendStandIn
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.ReflectionHelpers

/**
 * Jobs that faults of the app's own code stopped (JOBS.md numbers), each run from the start as a
 * member would, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInBrowser::class], qualifiers = "+w411dp-h2000dp")
class AppFaultsJobsTest {

    private lateinit var backend: BackendStandIn
    /** The screens the summary opened on its own (its alerts). */
    private val opened = mutableListOf<Intent>()
    private val app: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun backend() { backend = startBackend() }

    /** 28, 16: activation from the main thread saves the account; home lists it, not a declined one. */
    @Test
    fun anActivatedAccountIsListedOnHomeAndADeclinedOfferIsNot() {
        signIn()
        val account = CombinedSession.credentials.maskedNumber
        try {
            runBlocking { BiometricRepository.activate(app, CombinedSession.credentials, "refresh-token") }
            runBlocking { BiometricRepository.insert(app, "U-declined") }
            val home = home()
            waitFor { RunningApp.texts(home.window.decorView).contains(account) }
            assertTrue(backend.log.contains("POST /acces-web-api/api/v2/deverouillagedigital/configuration"))
        } finally {
            runBlocking { BiometricRepository.deleteAll(app) }
        }
    }

    /** 36: the hub's "modify" opens the favourites manager with the favourites and the other products; saved, it closes. */
    @Test
    fun theFavouritesManagerListsTheFavouritesAndTheOtherProductsAndClosesOnceSaved() {
        val summary = signIn()
        tap(summary, summary.getString(R.string.duibouton_modifier))
        val manager = RunningApp.next(summary) as GestionFavorisActivity
        waitFor {
            RunningApp.texts(manager.window.decorView).containsAll(
                listOf(manager.getString(R.string.favoris_gestion_titre_section), "Compte avec opérations", "Visa Classique", "Épargne stable"))
        }
        touch(manager.findViewById(R.id.gestion_favoris_confirmer))
        waitFor { manager.isFinishing }
        assertTrue(backend.log.contains("POST /favoris-api/favoris"))
        assertEquals(Activity.RESULT_OK, shadowOf(manager).resultCode)
    }

    /** 4, 66: the deposit link receives the transfer natively: details, question, account, swipe, accepted. */
    @Test
    fun theDepositLinkReceivesTheTransferNatively() {
        val reception = receptionAnswered("Rex", "Filou")
        waitFor { reception.findViewById<View>(R.id.reception_confirm_response_accept_button) != null }
        reception.findViewById<View>(R.id.reception_confirm_response_accept_button).performClick()
        waitFor { reception.findViewById<RecyclerView>(R.id.reception_accounts_list)?.findViewById<View>(R.id.accountCardview) != null }
        reception.findViewById<RecyclerView>(R.id.reception_accounts_list).findViewById<View>(R.id.accountCardview).performClick()
        // The member swipes the slider to its end; each wait step draws the screen until the deposit's confirmation shows
        reception.findViewById<MotionLayout>(R.id.swipeButton_motion_layout).transitionToEnd()
        waitFor { texts(reception).any { "CA7QX2L9" in it } }
        assertTrue(backend.log.contains("POST /api/distribution-libreservice/paiement/virement-interac/v2/orders/O-1/accept"))
        val order = backend.state.getAsJsonObject("interac").getAsJsonArray("ordres").map { it.asJsonObject }.single { it.get("id").asString == "O-1" }
        assertEquals("COMPLETED", order.get("statut").asString)
    }

    /** 66: after the right answer, the member declines with a message: the sender's order is declined, the confirmation shows. */
    @Test
    fun aReceivedTransferIsDeclined() {
        val reception = receptionAnswered("Filou")
        waitFor { reception.findViewById<View>(R.id.reception_confirm_response_decline_button) != null }
        reception.findViewById<View>(R.id.reception_confirm_response_decline_button).performClick()
        waitFor { reception.findViewById<View>(R.id.reception_decline_order_input_message) != null }
        reception.findViewById<DsdTextArea>(R.id.reception_decline_order_input_message).textAreaEditText.setText("Je ne connais pas l'expéditeur")
        reception.findViewById<View>(R.id.reception_decline_order_continue_button).performClick()
        waitFor { texts(reception).any { "Alex Roy" in it && "refusé" in it } }
        waitForTexts(reception, "Virement refusé")
        val order = backend.state.getAsJsonObject("interac").getAsJsonArray("ordres").map { it.asJsonObject }.single { it.get("id").asString == "O-1" }
        assertEquals("DECLINED", order.get("statut").asString)
        assertEquals("Je ne connais pas l'expéditeur", order.get("motifRefus").asString)
    }

    /** 4: after a deposit link, the re-credit link opens the re-credit screen only. */
    @Test
    fun theRecreditLinkOpensOnlyTheRecreditScreen() {
        signIn()
        follow(link("deposeriemt"), InteracReceptionActivity::class.java)
        // the member reads the deposit screen a moment before the next link: the finished screens are gone, and what
        // they started on their way out (the deposit link's screens) is left to the deposit link
        RunningApp.waitFor { (app as TestApplicationGardebex).screens.none { it.isFinishing } }
        generateSequence { shadowOf(app as android.app.Application).nextStartedActivity }.toList()
        follow(link("recupereriemt"), InteracTransfersManageActivity::class.java)
        // the app runs on for a while (fifty steps of the host's waits): nothing else opens
        var steps = 0
        RunningApp.waitFor { StandInBrowser.browse(); ++steps == 50 }
        val more = generateSequence { shadowOf(app as android.app.Application).nextStartedActivity }
            .map { it.component?.className }.filter { it != DetailAlerteConfigurationActivity::class.java.name }
        assertEquals(emptyList<String>(), more.toList())
    }

    /** 8: Google Pay's verification shows the member's card, verifies it and returns the activation code. */
    @Test
    fun googlePayVerificationReturnsTheActivationCode() {
        signIn()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val controller = Robolectric.buildActivity(GooglePayA2aActivite::class.java,
            Intent(app, GooglePayA2aActivite::class.java).putExtra(Intent.EXTRA_TEXT, "INTERAC44554455TOKEN-1"))
        shadowOf(controller.get()).setCallingPackage(app.getString(R.string.google_pay_package_name))
        val verification = controller.setup().get()
        waitFor { RunningApp.texts(verification.window.decorView).contains("**** **** **** 4455") }
        verification.findViewById<View>(R.id.verification_carte_paiement_verifier).performClick()
        waitFor { verification.findViewById<View>(R.id.confirmation_carte_paiement_confirmer) != null }
        verification.findViewById<View>(R.id.confirmation_carte_paiement_confirmer).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(verification).resultCode)
        assertTrue(shadowOf(verification).resultIntent.getStringExtra("BANKING_APP_ACTIVATION_CODE")!!.isNotEmpty())
        assertTrue(backend.log.contains("POST /verification-carte-androidpay/v1/interac/verifier"))
    }

    /** 42: Mon toit shows the renewal banner, the mortgage and the line of credit. */
    @Test
    fun myHomeShowsTheRenewalBannerTheMortgageAndTheLineOfCredit() {
        val summary = signIn()
        summary.onMyHomeClicked()
        waitFor {
            RunningApp.texts(summary.window.decorView).containsAll(
                listOf(summary.getString(R.string.myhome_rhn_banner_title), "30001-5550021", "30001-5550039"))
        }
    }

    /** 39: the hub shows the member's advice from the stand-in; its main button opens the advice's page in the app's browser. */
    @Test
    fun theHubAsksForPersonalisedAdvice() {
        val summary = signIn()
        waitForTexts(summary, "Voir le conseil")
        tap(summary, "Voir le conseil")
        var sheet: View? = null
        waitFor { sheet = ShadowDialog.getLatestDialog()?.window?.decorView?.takeIf { RunningApp.findText(it, "Programmer un virement") != null }; sheet != null }
        tapIn(sheet!!, "Programmer un virement")
        val toPage = startedIntent(summary) { it.dataString?.contains("/virements/automatiques") == true }
        Robolectric.buildActivity(Class.forName(toPage.component!!.className).asSubclass(Activity::class.java), toPage).setup()
        waitFor { backend.log.contains("GET /virements/automatiques") }
        assertTrue(URL(backend.baseUrl() + "/virements/automatiques").readText().contains("<h1>Pensez à l'épargne automatique</h1>"))
    }

    /**
     * 46: the alerts the summary opens: the unusual connection's page, read; then each alert with its amount, organisation,
     * account or card; then all are marked read.
     */
    @Test
    fun theAlertDetailsShowTheirValuesAndAreMarkedRead() {
        signIn()
        val toDetails = opened.first { it.component?.className == DetailAlerteConfigurationActivity::class.java.name }
        val details = Robolectric.buildActivity(DetailAlerteConfigurationActivity::class.java, toDetails).setup().get()
        waitFor { details.findViewById<WebView>(R.id.fureteur_webview)?.let { StandInBrowser.tap(it, "J'ai compris") } == true }
        assertTrue(backend.log.any { it.startsWith("GET /alertes/connexion-inhabituelle/f3b1c2d4-0005") })
        waitFor { RunningApp.texts(details.window.decorView).any { "120" in it && "Hydro-Québec" in it && "1234567" in it } }
        touch(details.findViewById(R.id.activity_detail_alerte_bouton))
        waitFor { RunningApp.texts(details.window.decorView).any { "30001-1234567" in it && "500,00 $" in it } }
        touch(details.findViewById(R.id.activity_detail_alerte_bouton))
        waitFor { RunningApp.texts(details.window.decorView).any { "Visa Classique (**** **** **** 5678) approche" in it } }
        touch(details.findViewById(R.id.activity_detail_alerte_bouton))
        waitFor { backend.log.contains("PATCH /push-smd-api/push") }
        val notifications = backend.state.getAsJsonArray("members")[0].asJsonObject.getAsJsonArray("notifications")
        assertTrue(notifications.all { it.asJsonObject.get("lue").asBoolean })
    }

    /** The announcement's screen, once closed, leaves no entry of its own on the app's event bus. */
    @Test
    fun aClosedAnnouncementLeavesTheEventBus() {
        val controller = Robolectric.buildActivity(AnnonceActivite::class.java,
            Intent(app, AnnonceActivite::class.java).putExtra(AnnonceActivite.ANNONCE_MAJ_PARAM, false)).setup()
        val announcement = controller.get().supportFragmentManager.findFragmentByTag(AnnonceFragment.TAG)!!
        controller.pause().stop().destroy()
        val subjects = ReflectionHelpers.getStaticField<SparseArray<Map<LifecycleOwner, *>>>(EventBus::class.java, "sSubjectMap")
        assertFalse(subjects.get(EventBus.SUBJECT_FRAGMENT_EVENT)?.containsKey(announcement) == true)
    }

    /** The summary after sign-in, and the screens it opened on its own. */
    private fun signIn(): SommaireActivity =
        com.gardebex.mobile.signIn().also { summary -> opened += generateSequence { shadowOf(summary).nextStartedActivity } }

    /** After sign-in, O-1 received from its deposit link: its details, then its question answered (each wrong answer gets its error). */
    private fun receptionAnswered(vararg answers: String): FragmentActivity {
        signIn()
        val reception = follow(link("deposeriemt"), InteracReceptionActivity::class.java) as FragmentActivity
        waitForTexts(reception, "Alex Roy", "Billets de spectacle")
        tap(reception, reception.getString(R.string.duibouton_continuer))
        waitForTexts(reception, "Nom du chien?")
        val field = reception.findViewById<DsdTextInputField>(R.id.securityQuestionValidationResponseInput).editText
        answers.forEachIndexed { i, answer ->
            field.setText(answer)
            reception.findViewById<View>(R.id.securityQuestionValidationButton).performClick()
            if (i < answers.lastIndex) waitForTexts(reception, "La réponse à la question de sécurité est incorrecte.")
        }
        return reception
    }

    /** An Interac e-Transfer app link (path and pID) as the browser hands it to the app. */
    private fun link(path: String) = Intent(Intent.ACTION_VIEW, Uri.parse(backend.baseUrl() + "/$path?pID=O-1"))
        .setClass(app, IntentBehaviorInteracActivity::class.java)

    /**
     * The screens the intent leads to, up to the one of the given type; as on a device, each screen
     * that has finished is destroyed. Screens the summary opens on its own (its alerts) are left aside.
     */
    private fun follow(intent: Intent, last: Class<out Activity>): Activity {
        var next = intent
        while (true) {
            val controller = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup()
            if (controller.get().javaClass == last) return controller.get()
            val started = mutableListOf<Intent>()
            waitFor {
                StandInBrowser.browse()
                started += generateSequence { shadowOf(app as android.app.Application).nextStartedActivity }
                    .filter { it.component?.className != DetailAlerteConfigurationActivity::class.java.name }
                started.isNotEmpty()
            }
            next = started.singleOrNull() ?: error("started $started")
        }
    }
}
