package com.gardebex.mobile

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.ui.accueil.HomeActivity
import com.gardebex.mobile.ui.configuration.ConfigurationActivity
import com.gardebex.mobile.ui.launcher.LauncherActivity
import com.gardebex.mobile.ui.logon.LogonActivity
import com.gardebex.mobile.ui.logon.dimmer.GiaDimmerActivity
import com.gardebex.mobile.ui.sommaire.SommaireActivity
import com.gardebex.mobile.ui.web.FureteurActivity
import com.gardebex.stubs.androidkeystore.AndroidKeyStoreProvider
import com.gardebex.stubs.backend.BackendStandIn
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

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInBrowser::class], qualifiers = "w411dp-h2000dp")
class SignInTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun backend() {
        backend = BackendStandIn.start()
        AndroidKeyStoreProvider.install()
    }

    @Test
    fun manualSignInFromHomeReachesTheSummaryWithTheMembersAccounts() {
        val summary = signIn()
        assertTrue(backend.log.toString(), backend.log.contains("POST /identifiantunique/sso/recuperation-session"))
        assertTrue(RunningApp.texts(summary.window.decorView).containsAll(listOf("Compte avec opérations", "$2,450.35")))
    }

    @Test
    fun theSignInShortcutSignsInThroughTheLogonScreen() {
        val home = home(Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).setAction(SIGN_IN_SHORTCUT))
        val dimmer = next(home)
        assertTrue(dimmer is GiaDimmerActivity)
        val logon = next(dimmer)
        assertTrue(logon is LogonActivity)
        assertTrue(RunningApp.texts(summaryAfter(logon).window.decorView).contains("Compte avec opérations"))
    }

    @Test
    fun logoutEndsBothSessionsAndReturnsHome() {
        val summary = signIn()
        val toolbar = summary.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()

        // The summary may also have opened its alerts' screen.
        val toHome = generateSequence { shadowOf(summary).nextStartedActivity }
            .first { it.component?.className == HomeActivity::class.java.name }
        assertTrue(toHome.getBooleanExtra(HomeActivity.USER_HAS_BEEN_DISCONNECTED, false))
        assertFalse(CombinedSession.isValid())
        waitFor { backend.log.containsAll(listOf("GET /acces-web-api/api/v1/logout", "GET /v2/logout")) }
    }

    @Test
    fun theMortgageRenewalPageOffersTheChatWhichAsksTheStandInIfItIsOpen() {
        val summary = signIn() as SommaireActivity
        // Mon toit's renewal banner, with the link of the stand-in's Mon toit
        summary.onRhnBannerClicked(backend.baseUrl() + "/en/home/renewal")
        val toBrowser = generateSequence { shadowOf(summary).nextStartedActivity }
            .first { it.component?.className == FureteurActivity::class.java.name }
        val browser = Robolectric.buildActivity(FureteurActivity::class.java, toBrowser).setup().get()
        StandInBrowser.browse()
        shadowOf(Looper.getMainLooper()).idle()

        val chatItem = browser.findViewById<View>(R.id.menu_click_to_chat)
        assertTrue("the chat item shows", chatItem?.visibility == View.VISIBLE)
        chatItem.performClick()
        val chat = next(browser)
        assertEquals("com.gardebex.click2chat.ui.Click2ChatMainActivity", chat.javaClass.name)
        waitFor { backend.log.contains("POST /api/marketing/contenu/c2t/v1/demandeInfosClavardage") }
    }

    /** Province choice, home's sign-in button, the stand-in's sign-in page and hand-off, then the summary. */
    private fun signIn(): Activity {
        val home = home(null)
        // Home shows its sign-in button once it has read the saved biometric accounts (none)
        waitFor { home.findViewById<View>(R.id.connectButton) != null }
        home.findViewById<View>(R.id.connectButton).performClick()
        return summaryAfter(home)
    }

    /** Home after the province choice, started with the given intent or the launcher's. */
    private fun home(intent: Intent?): Activity {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        launcher.findViewById<View>(R.id.wizard_button_quebec).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val toHome = shadowOf(launcher).nextStartedActivity
        return Robolectric.buildActivity(HomeActivity::class.java, intent ?: toHome).setup().get()
    }

    /** The configuration steps after a sign-in, then the summary once it shows the member's accounts. */
    private fun summaryAfter(signIn: Activity): Activity {
        val configuration = next(signIn)
        assertTrue(configuration is ConfigurationActivity)
        val summary = next(configuration)
        assertTrue(summary is SommaireActivity)
        waitFor { RunningApp.texts(summary.window.decorView).contains("Compte avec opérations") }
        return summary
    }

    /** The activity's next screen, once its WebView's loads and its calls have run. */
    private fun next(activity: Activity): Activity =
        RunningApp.next(activity) ?: throw AssertionError("${activity.javaClass.simpleName} started nothing; stand-in log: ${backend.log}")

    /** Lets the app run until the condition holds. */
    private fun waitFor(condition: () -> Boolean) {
        assertTrue("timed out; stand-in log: ${backend.log}", RunningApp.waitFor(condition))
    }

    private companion object {
        const val SIGN_IN_SHORTCUT = "com.gardebex.mobile.actions.NAVIGATE_TO_SOMMAIRE"
    }

}
