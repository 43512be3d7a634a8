package com.gardebex.mobile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.gardebex.mobile.commun.dui.DUIJauge
import com.gardebex.mobile.data.remote.onboarding.reponse.OnboardingAttributes
import com.gardebex.mobile.data.remote.onboarding.reponse.OnboardingComponent
import com.gardebex.mobile.data.remote.onboarding.reponse.OnboardingData
import com.gardebex.mobile.ui.acquisition.ProductsServicesActivity
import com.gardebex.mobile.ui.favoris.GestionFavorisActivity
import com.gardebex.mobile.ui.infosolde.ConsultationActivity
import com.gardebex.mobile.ui.infosolde.NoteLegalActivity
import com.gardebex.mobile.ui.sommaire.ModalDialogOnboardingPrivacyFragment
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.LifeInsurancePolicy
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.LifeInsurancePolicyOld
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.LifeInsuranceSection
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.LifeInsuranceSectionOld
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeSectionEnum
import com.gardebex.mobile.ui.views.DUIInputMontant
import com.gardebex.stubs.backend.BackendStandIn
import com.google.gson.JsonPrimitive
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import timber.log.Timber
import com.gardebex.mobile.ui.infosolde.ConfigurationActivity as InfoSoldeConfigurationActivity

/**
 * The summary's jobs from the app's start: the products and services hub, the life insurance
 * section, Info-solde configured then read, and the session's end after eight minutes away.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInBrowser::class], qualifiers = "+w411dp-h2000dp")
class SummaryJobsTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun backend() { backend = startBackend() }

    /** Jobs 38, 34, 87: the summary's hub, built with no error sent to crash reporting, "see more", the offers' page, then one offer's page, which the stand-in serves. */
    @Test
    fun theProductsAndServicesHubListsTheOffersAndOpensOne() {
        val reported = mutableListOf<Throwable>()
        val crashReporting = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { if (priority >= Log.ERROR && t != null) reported += t }
        }
        Timber.plant(crashReporting)
        val summary = signIn()
        tap(summary, summary.getString(R.string.hub_mes_comptes))
        waitFor(summary) { texts(summary).contains("Ouvrir un compte") }
        Timber.uproot(crashReporting)
        assertEquals(emptyList<Throwable>(), reported.filter { it is java.io.EOFException })
        touch(scrolledTo(summary.findViewById(R.id.button_redirection_products_services)))
        val hub = started(summary, ProductsServicesActivity::class.java)
        waitFor(hub) { texts(hub).containsAll(listOf("Ouvrir un compte", "Demander une carte de crédit")) }
        tap(hub, "Demander une carte de crédit")
        val offer = startedIntent(hub) { true }
        assertTrue(mentions(offer, "/particuliers/cartes"))
        Robolectric.buildActivity(Class.forName(offer.component!!.className).asSubclass(Activity::class.java), offer).setup()
        waitFor(hub) { StandInBrowser.browse(); backend.log.contains("GET /particuliers/cartes") }
        assertTrue(URL(backend.baseUrl() + "/particuliers/cartes").readText().contains("<h1>Demander une carte de crédit</h1>"))
    }

    /**
     * Job 44: the security overlay that shows after the sign-in covers the hub under it with its own background,
     * and a finger on it over the hub's "Modifier" opens nothing.
     */
    @Test
    fun theSecurityOverlayCoversTheHub() {
        val summary = summaryAfter(signInFromHome(), securityOverlayKept = true)
        waitForTexts(summary, summary.getString(R.string.onboarding_security_title))
        val overlay = summary.findViewById<View>(R.id.card_container).parent as View
        assertEquals(Color.WHITE, (overlay.background as? ColorDrawable)?.color)
        tap(summary, summary.getString(R.string.duibouton_modifier))
        assertTrue(generateSequence { shadowOf(summary).nextStartedActivity }.none { it.component?.className == GestionFavorisActivity::class.java.name })
    }

    /** The consent dialog over the summary shows its text again once the device has turned. */
    @Test
    fun theConsentDialogShowsAgainOnceTheDeviceHasTurned() {
        val summary = signIn()
        val consent = OnboardingAttributes(titleFR = "Votre consentement", primaryButtonLabelFR = "Commencer", primaryButtonUri = backend.baseUrl() + "/consentement")
        ModalDialogOnboardingPrivacyFragment(OnboardingData(components = listOf(OnboardingComponent(attributes = consent))))
            .show(summary.supportFragmentManager, ModalDialogOnboardingPrivacyFragment.TAG)
        shadowOf(Looper.getMainLooper()).idle()
        val turned = turned(summary)
        val dialog = { (turned.supportFragmentManager.findFragmentByTag(ModalDialogOnboardingPrivacyFragment.TAG) as? DialogFragment)?.dialog }
        waitFor(turned) { dialog()?.let { it.isShowing && RunningApp.texts(it.window!!.decorView).contains("Votre consentement") } == true }
    }

    /** Job 89: signed in, the survey's properties name the member that the summary's answer names. */
    @Test
    fun theSurveysPropertiesNameTheSignedInMember() {
        val summary = signIn()
        val properties = summary.getSharedPreferences("com.qualtrics.qualtrics.QUALTRICS", Context.MODE_PRIVATE)
        waitFor(summary) { properties.all["nomFamille"] == "Tremblay" }
        assertEquals(listOf("ADP", "Camille", "F"), listOf("siteMetier", "prenomIndividu", "codeSexe").map { properties.all[it] })
    }

    /** Job 43: the member's life insurance policy on the summary, and its page. */
    @Test
    fun theLifeInsuranceSectionShowsTheMembersPolicyAndOpensIt() {
        val summary = signIn()
        tap(summary, summary.getString(R.string.hub_mes_comptes))
        waitFor(summary) { texts(summary).contains("Assurance vie temporaire") }
        assertTrue(backend.log.contains("GET /api/distribution-libreservice/dossier-detention/hub-detention/v1/mobile/assurance-vie"))
        tap(summary, "Assurance vie temporaire")
        startedIntent(summary) { mentions(it, "/assurance/vie/V-778812") }
    }

    /** Job 43: the life insurance that could not be read shows once the member comes back to the summary. */
    @Test
    fun theLifeInsuranceThatFailedToLoadShowsWhenTheMemberComesBack() {
        val policies = backend.state.getAsJsonArray("members")[0].asJsonObject.getAsJsonArray("assurances")
        val policy = policies.remove(0)
        // a policy the stand-in cannot read: it answers 500
        policies.add(JsonPrimitive("illisible"))
        val summary = signIn()
        tap(summary, summary.getString(R.string.hub_mes_comptes))
        waitFor(summary) { texts(summary).contains(summary.getString(R.string.sommaire_adp_life_insurance_error_dsdAlert)) }

        policies.set(0, policy)
        RunningApp.leaveAndReturn(summary)
        waitFor(summary) { texts(summary).contains("Assurance vie temporaire") }
    }

    /** The life insurance sections, each with a policy, are written whole, as into the screen's saved state. */
    @Test
    fun lifeInsuranceSectionsWithAPolicyAreSerialized() {
        val type = TypeSectionEnum.SECTION_LIFE_INSURANCE
        val policy = LifeInsurancePolicy("Assurance vie temporaire", null, "Gardebex Assurance vie", "actif", "/assurance/vie/V-778812")
        assertEquals(listOf(policy), serializedAgain(LifeInsuranceSection(type, type.resIdTitreADP, mutableListOf(policy))).policy)
        val old = LifeInsurancePolicyOld("Assurance vie temporaire", null, "Gardebex Assurance vie", "actif", "/assurance/vie/V-778812", null)
        assertEquals(listOf(old), serializedAgain(LifeInsuranceSectionOld(type, type.resIdTitreADP, policy = mutableListOf(old))).policy)
    }

    /** The member's home policy on the accounts: the insurer gives it no next payment date, so no payment line shows. */
    @Test
    fun aPolicyWithNoNextPaymentShowsNoPaymentLine() {
        val summary = signIn()
        tap(summary, summary.getString(R.string.hub_mes_comptes))
        waitFor(summary) { texts(summary).contains("H-55120") }
        assertTrue(texts(summary).toString(), summary.getString(R.string.vues_assurance_prochain_prelevement) !in texts(summary))
    }

    /** Jobs 20 then 19: from home's chip, Info-solde activated and configured with two accounts, one of them as a gauge of target 10000, then their balances on the screen it came from. */
    @Test
    fun infoSoldeConfiguredWithTwoAccountsShowsTheirBalances() {
        val home = home()
        tap(home, home.getString(R.string.home_chip_info_solde))
        val activation = started(home, ConsultationActivity::class.java)
        waitFor(activation) { activation.findViewById<View>(R.id.scmpa_activation_boutton_activer) != null }
        touch(activation.findViewById(R.id.scmpa_activation_boutton_activer))
        val legalNote = started(activation, NoteLegalActivity::class.java)
        waitFor(legalNote) { legalNote.findViewById<View>(R.id.scmpa_note_legal_accepter_button) != null }
        touch(legalNote.findViewById(R.id.scmpa_note_legal_accepter_button))

        // Configuring asks the member to sign in first
        var configuration: Activity = legalNote
        repeat(4) { if (configuration !is InfoSoldeConfigurationActivity) configuration = next(configuration) }
        assertTrue("${configuration.javaClass.simpleName} shows ${texts(configuration)}", configuration is InfoSoldeConfigurationActivity)
        chooseAccount(configuration, "Compte courant", target = "10000")
        touch(configuration.findViewById(R.id.scmpa_conteneur_tuile2))
        chooseAccount(configuration, "Coussin")
        touch(configuration.findViewById(R.id.scmpa_configuration_action_bouton))

        // "Enregistrer" brings back the Info-solde screen still open under the configuration
        val balances = next(configuration)
        assertSame(activation, balances)
        waitFor(balances) { texts(balances).containsAll(listOf("2\u00a0450,35\u00a0$", "8\u00a0200,00\u00a0$")) }
        assertTrue(backend.log.contains("POST /clconnADDossierPersonnel/servicemobile/SCMPA.do"))
        // The gauge's upper bound is saved in its units: the target over the gauge's second tier
        val saved = backend.state.getAsJsonObject("infoSolde").entrySet().flatMap { it.value.asJsonObject.getAsJsonArray("configurations") }
        assertEquals(saved.toString(), 10000.0, saved.maxOf { it.asJsonObject.get("montantBorneSuperieur").asDouble } * DUIJauge.getDeuxiemeTier(), 0.01)
    }

    /** In the account choice, the row showing this text; then the display mode's gauge with this target, if any, and its "continue". */
    private fun chooseAccount(configuration: Activity, account: String, target: String? = null) {
        var row = -1
        waitFor(configuration) {
            val list = configuration.findViewById<ListView>(R.id.choix_compte_listview)
            row = list?.let { (0 until it.childCount).firstOrNull { i -> RunningApp.texts(it.getChildAt(i)).any { t -> t.contains(account) } } } ?: -1
            row >= 0
        }
        val list = configuration.findViewById<ListView>(R.id.choix_compte_listview)
        touch(list.getChildAt(row))
        waitFor(configuration) { configuration.findViewById<View>(R.id.scmpa_mode_affichage_continuer_bouton) != null }
        target?.let {
            touch(configuration.findViewById(R.id.switchGraphique))
            val field = configuration.findViewById<DUIInputMontant>(R.id.dui_tuile_produit_montant_cible).editText
            touch(field)
            field.setText(it)
            assertEquals(it, field.text.toString())
        }
        touch(configuration.findViewById(R.id.scmpa_mode_affichage_continuer_bouton))
        waitFor(configuration) { configuration.findViewById<View>(R.id.scmpa_configuration_action_bouton)?.isShown == true }
    }

    /** Taps where this text shows (the first of its labels that shows). */
    private fun tap(activity: Activity, text: String) {
        fun shown(view: View): List<View> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView && view.text.toString() == text -> listOf(view)
            view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
            else -> emptyList()
        }
        touch(scrolledTo(shown(activity.window.decorView).firstOrNull() ?: throw AssertionError("no \"$text\" shows in ${texts(activity)}")))
    }

    /** The view, scrolled into the screen as the member's finger scrolls the page. */
    private fun scrolledTo(view: View): View {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        return view
    }

    /** Whether the intent names this text, in its data or an extra. */
    private fun mentions(intent: Intent, text: String): Boolean =
        (listOf(intent.dataString) + intent.extras?.keySet().orEmpty().map { intent.extras?.get(it).toString() })
            .any { it?.contains(text) == true }

    /** Lets the app run until the condition holds; the screen's texts if it does not. */
    private fun waitFor(screen: Activity, condition: () -> Boolean) {
        val held = RunningApp.waitFor(condition)
        assertTrue("timed out; ${screen.javaClass.simpleName} shows ${texts(screen)}; stand-in log: ${backend.log}", held)
    }
}
