package com.gardebex.mobile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.domain.logon.biometry.BiometricRepository
import com.gardebex.mobile.domain.navigation.NavigationFactory
import com.gardebex.mobile.ui.accueil.HomeActivity
import com.gardebex.mobile.ui.configuration.step.biometric.BiometricConfigurationActivity
import com.gardebex.mobile.ui.launcher.LauncherActivity
import com.gardebex.mobile.ui.logon.LogonActivity
import com.gardebex.mobile.ui.preferences.GardebexPreferencesActivity
import com.gardebex.mobile.ui.profil.ProfileActivity
import com.gardebex.mobile.ui.sommaire.features.FeaturesMenuActivity
import com.gardebex.mobile.ui.sommaire.SommaireActivity
import com.gardebex.mobile.ui.web.FureteurActivity
import com.gardebex.stubs.backend.BackendStandIn
import java.time.Duration
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowWindowManagerImpl

/** Profile, settings and session jobs (JOBS.md numbers), each run from the start as a member would. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInBrowser::class], qualifiers = "+w411dp-h2000dp")
class ProfileSettingsJobsTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun backend() { backend = startBackend() }

    @After
    fun forgetBiometricChoices() {
        runBlocking { BiometricRepository.deleteAll(RuntimeEnvironment.getApplication()) }
    }

    /** 44: the security overlay over the hub says what it offers and its button opens the security page. */
    @Test
    fun theSecurityOnboardingOverTheHubOpensMySecurity() {
        val summary = summaryAfter(signInFromHome(), securityOverlayKept = true)
        waitForTexts(summary, "Votre sécurité, notre priorité", "Découvrir ma sécurité", "Plus tard")
        tap(summary, "Découvrir ma sécurité")
        val toBrowser = startedIntent(summary, FureteurActivity::class.java)
        assertEquals("/profil/securite", toBrowser.data?.path)
    }

    /**
     * 81, 23: from Profile, biometric sign-in is activated (with the re-authentication); after a logout the sign-in
     * shortcut signs in with the finger; Profile then deactivates it.
     */
    @Test
    fun biometricSignInIsActivatedFromProfileUsedThroughTheShortcutThenDeactivated() {
        val summary = signIn()
        val app = RuntimeEnvironment.getApplication()
        biometricsOnTheDevice()
        val (profile, switch) = biometricSettings(summary)
        touch(switch)

        val configuration = next(profile)
        assertTrue(configuration is BiometricConfigurationActivity)
        waitForTexts(configuration, "Activer")
        tap(configuration, "Activer")
        waitFor { configuration.findViewById<View>(R.id.fingerprint_activation_close_button)?.isShown == true }
        assertTrue(backend.log.contains("POST /acces-web-api/api/v2/deverouillagedigital/configuration"))
        val idUsager = CombinedSession.userInfo.idUsager
        assertTrue(runBlocking { BiometricRepository.isActivated(app, idUsager) })
        touch(configuration.findViewById(R.id.fingerprint_activation_close_button))
        waitFor { configuration.isFinishing }
        RunningApp.leaveAndReturn(profile)
        waitFor { switch.isChecked }

        profile.onBackPressed()
        RunningApp.shownAgain(summary)
        logOut(summary)
        val logon = next(next(home(Intent(app, HomeActivity::class.java).setAction(SIGN_IN_SHORTCUT))))
        assertTrue(logon is LogonActivity)
        fingerAccepted(logon)
        val (_, switchAgain) = biometricSettings(summaryAfter(logon))
        waitFor { switchAgain.isChecked }
        touch(switchAgain)
        waitFor { !runBlocking { BiometricRepository.isActivated(app, idUsager) } }
    }

    /** Profile's biometric settings, opened from the summary, and their switch. */
    private fun biometricSettings(summary: Activity): Pair<Activity, SwitchCompat> {
        NavigationFactory.createNavigation(summary, Uri.parse("smdesj://preferences")).navigate(summary)
        val profile = next(summary)
        assertTrue(profile is ProfileActivity)
        waitForTexts(profile, "Connexion biométrique")
        tap(profile, "Connexion biométrique")
        waitFor { profile.findViewById<View>(R.id.profilBiometrySwitch)?.isShown == true }
        return profile to profile.findViewById(R.id.profilBiometrySwitch)
    }

    /** 30: after more than 8 minutes in the background the session ends and the summary gives way to home. */
    @Test
    fun eightMinutesInTheBackgroundEndTheSession() {
        val summary = signIn()
        RunningApp.leaveAndReturn(summary) {
            ShadowSystemClock.advanceBy(Duration.ofMinutes(9))
            // The session's limits are wall-clock calendars, which the emulated clock does not move
            CombinedSession.accesDCredentials.tokenBackgroundExpirationLimit.add(Calendar.MINUTE, -9)
        }
        assertNotNull(startedIntent(summary, HomeActivity::class.java))
        assertFalse(CombinedSession.isValid())
        waitFor { backend.log.contains("GET /acces-web-api/api/v1/logout") }
    }

    /**
     * 2, 83: English chosen on the launcher: the launcher, home, the sign-in wizard, the summary and the
     * settings speak English; French chosen in the settings ends the session and restarts the app in French.
     */
    @Test
    fun englishChosenOnTheLauncherHoldsUntilFrenchIsChosenInTheSettings() {
        val french = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        waitForTexts(french, "Dans quelle province habitez-vous?", "English")
        tap(french, "English")
        val launcher = started(french, LauncherActivity::class.java)
        waitForTexts(launcher, "Which province do you live in?", "Quebec", "Français")
        tap(launcher, "Quebec")
        val home = started(launcher, HomeActivity::class.java)
        waitForTexts(home, "Welcome to the Gardebex app", "Sign in")
        tap(home, "Sign in")
        val wizard = next(home)
        waitForTexts(wizard, "Turn on notifications", "No thanks", "Later")
        val summary = next(wizard)
        assertTrue(summary is SommaireActivity)
        waitForTexts(summary, "Compte avec opérations", "My accounts", "Quick access")

        // 83: the security overlay over the hub first; then "More", its "Profil et préférences" list (the stand-in's
        // menu, in French only) and its settings item
        tap(summary, summary.getString(R.string.onboarding_security_skip))
        waitFor { RunningApp.findText(summary.window.decorView, summary.getString(R.string.sommaire_naviguation_autre))?.isShown == true }
        tap(summary, summary.getString(R.string.sommaire_naviguation_autre))
        // "More" opens its list over the summary, in a window of its own
        var item: View? = null
        waitFor { item = Shadow.extract<ShadowWindowManagerImpl>(summary.windowManager).views.firstNotNullOfOrNull { RunningApp.findText(it, "Profil et préférences") }; item != null }
        touch(item!!)
        val profileMenu = started(summary, FeaturesMenuActivity::class.java)
        waitForTexts(profileMenu, "Paramètres de l'application")
        tap(profileMenu, "Paramètres de l'application")
        val settings = next(profileMenu)
        assertTrue(settings is GardebexPreferencesActivity)
        waitForTexts(settings, "Language", "English", "Province")
        tap(settings, "Language")
        val choices = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        val choice = (0 until choices.adapter.count).first { choices.adapter.getItem(it).toString() == "Français" }
        touch(choices.getChildAt(choice))
        waitFor { PrefsManager.isLangueFrancais(settings) }
        assertFalse(CombinedSession.isValid())
        waitFor { backend.log.contains("GET /acces-web-api/api/v1/logout") }
        val restart = startedIntent(settings, LauncherActivity::class.java)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        val again = Robolectric.buildActivity(LauncherActivity::class.java, restart).setup().get()
        waitForTexts(started(again, HomeActivity::class.java), "Bienvenue dans l'application Gardebex", "Se connecter")
    }
}
