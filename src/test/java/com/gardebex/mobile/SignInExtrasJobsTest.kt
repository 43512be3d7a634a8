package com.gardebex.mobile

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import com.gardebex.mobile.domain.logon.biometry.BiometricRepository
import com.gardebex.mobile.ui.configuration.ConfigurationActivity
import com.gardebex.mobile.ui.googlepay.GooglePayA2aActivite
import com.gardebex.mobile.ui.salleattente.SalleAttenteActivity
import com.gardebex.mobile.ui.web.FureteurActivity
import com.gardebex.stubs.backend.BackendStandIn
import com.google.gson.JsonArray
import java.time.DayOfWeek
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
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

/** The sign-in's waiting room (25), the chat's secondary token (33) and Google Pay's connection check (JOBS.md numbers). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInBrowser::class], qualifiers = "+w411dp-h2000dp")
class SignInExtrasJobsTest {

    /**
     * Replaced before each test. Its state is edited before a screen starts, and its log lists
     * requests as "METHOD /path" strings that the assertions search.
     */
    private lateinit var backend: BackendStandIn
    /**
     * A getter, so each use reads the application of the current Robolectric run rather than one
     * captured when the test object was built.
     */
    private val app: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun backend() {
        backend = startBackend()
    }

    @After
    fun forgetBiometricChoices() {
        // deleteAll runs inside runBlocking, so teardown waits for it to finish before the next
        // test begins.
        runBlocking { BiometricRepository.deleteAll(app) }
    }

    /** 25: a full queue sends the sign-in to the waiting room; once its countdown ends, the retry reaches the summary. */
    @Test
    fun theWaitingRoomCountsDownAndItsRetryReachesTheSummary() {
        // A queue value of 1 turns the first session opening into the waiting room. The final log
        // check expects exactly one more opening, the retry.
        backend.state.getAsJsonObject("salleAttente").addProperty("file", 1)
        val home = signInFromHome()
        val room = started(home, SalleAttenteActivity::class.java)
        RunningApp.covered(home)

        // After 10 s of simulated time the message must show 20, so the countdown starts at 30 s.
        // The retry button stays disabled while it runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertTrue(texts(room).toString(), texts(room).contains(room.getString(R.string.message_salle_attente, 20L)))
        assertFalse(room.findViewById<View>(R.id.tryAgainButton).isEnabled)
        // The further 20 s brings the elapsed time to 30 s, the end of the countdown, which must
        // enable the retry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        waitForTexts(room, room.getString(R.string.message_salle_attente_termine))

        assertTrue(room.findViewById<View>(R.id.tryAgainButton).isEnabled)
        tap(room, room.getString(R.string.vues_reessayer))
        assertTrue(room.isFinishing)
        RunningApp.shownAgain(home)
        // Takes the first intent Home recorded toward the configuration screen. Robolectric only
        // records started intents, so the activity is built from this intent further down.
        val toConfiguration = startedIntent(home) { it.component?.className == ConfigurationActivity::class.java.name }
        // Home, resumed in the sign-in, handles its end once
        assertEquals(0, generateSequence { shadowOf(home).nextStartedActivity }.count { it.component?.className == ConfigurationActivity::class.java.name })
        val configuration = Robolectric.buildActivity(ConfigurationActivity::class.java, toConfiguration).setup().get()
        summaryAfter(configuration)
        // Two openings: the one the full queue turned away and the retry that went through.
        assertEquals(2, backend.log.count { it == "POST /identifiantunique/sso/ouverture-session" })
    }

    /** 33: after a biometric sign-in, the chat of the mortgage renewal page gets the secondary token (openid + clavardage) and, with it, the member's names. */
    @Test
    fun theChatGetsTheSecondaryTokenAndWithItTheMembersNames() {
        // The hypothecaire destination's hours are set to 00:00–24:00 on every day of the week, so
        // the chat counts as open on whatever day the test runs.
        val hours = backend.state.getAsJsonObject("click2chat").getAsJsonObject("destinations")
            .getAsJsonObject("hypothecaire").getAsJsonObject("hours")
        DayOfWeek.values().forEach { hours.add(it.name, JsonArray().apply { add("00:00"); add("24:00") }) }
        val summary = signInWithTheFinger()
        // The log size after sign-in, so the checks below look only at requests made by the chat
        // flow.
        val signedIn = backend.log.size
        summary.onRhnBannerClicked(backend.baseUrl() + "/en/home/renewal")
        val browser = started(summary, FureteurActivity::class.java)
        // The chat item becomes visible only after the page has loaded in the browser, so the test
        // waits for it before touching it.
        waitFor { browser.findViewById<View>(R.id.menu_click_to_chat)?.visibility == View.VISIBLE }
        touch(browser.findViewById(R.id.menu_click_to_chat))
        val chat = next(browser)

        waitForTexts(chat, chat.getString(R.string.click2chat_start_conversation))
        // The first-name field stays hidden because the member's names came with the secondary
        // token.
        assertFalse(chat.findViewById<View>(R.id.firstname_layout).isShown)
        val calls = backend.log.drop(signedIn)
        // indexOf gives -1 when a call is missing. token >= 0 rejects a missing token request, and
        // a missing chat call also gives -1, which fails the "after the token" comparison.
        val token = calls.indexOf("POST /oauth/token")
        assertTrue(calls.toString(), token >= 0 &&
            calls.indexOf("GET /api/distribution-libreservice/messagerie/clavardage-authentifie-contexte/v1/messagerie/initierClavardage") > token)
    }

    /** Google Pay's verification tells the member, when the device has no connection, that there is none. */
    @Test
    fun googlePayWithoutAConnectionSaysSo() {
        // With no active network info, the shadowed ConnectivityManager reports that the device
        // has no connection.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val controller = Robolectric.buildActivity(GooglePayA2aActivite::class.java,
            Intent(app, GooglePayA2aActivite::class.java).putExtra(Intent.EXTRA_TEXT, "INTERAC44554455TOKEN-1"))
        // Set on the unstarted activity so that, when setup runs its lifecycle, the activity sees
        // Google Pay's package as its caller.
        shadowOf(controller.get()).setCallingPackage(app.getString(R.string.google_pay_package_name))
        val verification = controller.setup().get()
        waitForTexts(verification, app.getString(R.string.google_pay_erreur_no_connexion, "APP61003"))
    }

    /** Google Pay's verification tells the member, when what Google Pay sent comes cut short, that it is invalid. */
    @Test
    fun googlePayDataCutShortSaysItIsInvalid() {
        // The network is left as Robolectric provides it, so the error must come from the
        // cut-short extra text alone.
        val controller = Robolectric.buildActivity(GooglePayA2aActivite::class.java,
            Intent(app, GooglePayA2aActivite::class.java).putExtra(Intent.EXTRA_TEXT, "eyJwYW5MYXN0NCI6IjQ0NTUif"))
        shadowOf(controller.get()).setCallingPackage(app.getString(R.string.google_pay_package_name))
        waitForTexts(controller.setup().get(), app.getString(R.string.google_pay_erreur_app, "APP61004"))
    }
}
