package com.gardebex.mobile

import android.app.Activity
import android.app.KeyguardManager
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.net.Uri
import android.os.Looper
import android.view.View
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.domain.logon.biometry.BiometricRepository
import com.gardebex.mobile.domain.navigation.NavigationFactory
import com.gardebex.mobile.ui.accueil.HomeActivity
import com.gardebex.mobile.ui.configuration.ConfigurationActivity
import com.gardebex.mobile.ui.detailscarte.CardDetailsActivity
import com.gardebex.mobile.ui.detailscarte.payment.CardDetailsPaymentActivity
import com.gardebex.mobile.ui.detailscompte.EopAccountDetailsBaseActivity
import com.gardebex.mobile.ui.launcher.LauncherActivity
import com.gardebex.mobile.ui.preferences.GardebexPreferencesActivity
import com.gardebex.mobile.ui.sommaire.SommaireActivity
import com.gardebex.stubs.androidkeystore.AndroidKeyStoreProvider
import com.gardebex.stubs.backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/** The screens whose layouts are named a to f, each reached from the start as a member would. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInBrowser::class], qualifiers = "w411dp-h2000dp")
class ScreensAFTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun backend() {
        backend = BackendStandIn.start()
        AndroidKeyStoreProvider.install()
    }

    /** The app's database outlives a test in this JVM: the biometric choice made by one test is not left to the next. */
    @After
    fun forgetBiometricChoices() {
        runBlocking { BiometricRepository.deleteAll(RuntimeEnvironment.getApplication()) }
    }

    @Test
    fun theProvinceChoiceNamesBothProvincesAndKeepsTheOnePicked() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        assertTrue(texts(launcher).toString(), texts(launcher).containsAll(listOf("Québec", "Ontario")))

        tap(launcher, "Ontario")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(HomeActivity::class.java.name, shadowOf(launcher).nextStartedActivity?.component?.className)
        assertEquals("on", PrefsManager.getCodeProvince(launcher))
    }

    @Test
    fun theSettingsLinkOpensTheAppPreferencesWithTheirLanguage() {
        val home = home()
        NavigationFactory.createNavigation(home, Uri.parse("smdesj://parametres")).navigate(home)
        val preferences = next(home)
        assertTrue(preferences is GardebexPreferencesActivity)
        // The language shows its chosen entry as its summary, set by the screen itself
        waitForTexts(preferences, "Langue", "Province")
        assertTrue(texts(preferences).toString(), texts(preferences).any { it == "Français" || it == "English" })
    }

    @Test
    fun afterSignInTheWizardOffersBiometricsAndLaterGoesOnToTheSummary() {
        val app = RuntimeEnvironment.getApplication()
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)

        val configuration = next(signInFromHome())
        assertTrue(configuration is ConfigurationActivity)
        waitForTexts(configuration, "Activer", "Plus tard")
        tap(configuration, "Plus tard")
        // The refusal is confirmed; its button ends the wizard
        waitFor { configuration.findViewById<View>(R.id.fingerprint_activation_close_button)?.isShown == true }
        configuration.findViewById<View>(R.id.fingerprint_activation_close_button).performClick()
        assertTrue(started(configuration, SommaireActivity::class.java) is SommaireActivity)
    }

    @Test
    fun aBusinessMemberAcceptsTheConventionThenReachesTheSummary() {
        backend.state.getAsJsonObject("auth0").addProperty("identifiantMemorise", "U2000001")

        val home = signInFromHome()
        waitForTexts(home, "Accepter")
        tap(home, "Accepter")
        waitFor { backend.log.contains("POST /adhesion-api-entr/v1/accepterConvention") }
        assertTrue(next(home) is ConfigurationActivity)
    }

    @Test
    fun anAccountOfTheSummaryOpensItsDetailsAndInformation() {
        val summary = signIn()
        tap(summary, "Compte avec opérations")
        val details = started(summary, EopAccountDetailsBaseActivity::class.java)
        waitFor { backend.log.any { it.contains("/detail-compte-bancaire/v1/detail-compte") } }
        waitForTexts(details, "Virer des fonds", "Numéro de compte", "Compte avec opérations")
    }

    /** Home after the province choice. */
    private fun home(): Activity {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        launcher.findViewById<View>(R.id.wizard_button_quebec).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return Robolectric.buildActivity(HomeActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
    }

    /** Home, once its sign-in button has been tapped. */
    private fun signInFromHome(): Activity {
        val home = home()
        waitFor { home.findViewById<View>(R.id.connectButton) != null }
        home.findViewById<View>(R.id.connectButton).performClick()
        return home
    }

    /** The summary after a sign-in from home, once it shows the member's accounts. */
    private fun signIn(): Activity {
        val configuration = next(signInFromHome())
        assertTrue(configuration is ConfigurationActivity)
        val summary = next(configuration)
        assertTrue(summary is SommaireActivity)
        waitFor { texts(summary).contains("Compte avec opérations") }
        return summary
    }

    /** The activity's next screen, once its WebView's loads and its calls have run. */
    private fun next(activity: Activity): Activity =
        RunningApp.next(activity) ?: throw AssertionError("${activity.javaClass.simpleName} started nothing; stand-in log: ${backend.log}")

    /** The screen of the given type among those the activity started, set up. */
    private fun <T : Activity> started(activity: Activity, type: Class<T>): T {
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val intent: Intent = generateSequence { shadowOf(activity).nextStartedActivity }
            .firstOrNull { it.component?.className == type.name }
            ?: throw AssertionError("${activity.javaClass.simpleName} did not start ${type.simpleName}")
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Taps the view that shows this text, through its nearest clickable view. */
    private fun tap(activity: Activity, text: String) {
        var view: View? = RunningApp.findText(activity.window.decorView, text)
            ?: throw AssertionError("no \"$text\" among ${texts(activity)}")
        while (view != null && !view.isClickable) view = view.parent as? View
        assertNotNull("\"$text\" takes no tap", view)
        view!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun texts(activity: Activity) = RunningApp.texts(activity.window.decorView)

    /** Lets the app run, its WebView's loads included, until the condition holds. */
    private fun waitFor(condition: () -> Boolean) {
        assertTrue("timed out; stand-in log: ${backend.log}", RunningApp.waitFor { StandInBrowser.browse(); condition() })
    }

    /** Lets the app run until the screen shows all these texts. */
    private fun waitForTexts(activity: Activity, vararg wanted: String) {
        assertTrue("${activity.javaClass.simpleName} shows ${texts(activity)}; stand-in log: ${backend.log}",
            RunningApp.waitFor { StandInBrowser.browse(); texts(activity).containsAll(wanted.toList()) })
    }
}
