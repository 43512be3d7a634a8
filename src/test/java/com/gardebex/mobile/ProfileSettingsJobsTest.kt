package com.gardebex.mobile

import android.app.KeyguardManager
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.net.Uri
import android.os.Looper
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
import com.gardebex.mobile.ui.preferences.GardebexPreferencesActivity
import com.gardebex.mobile.ui.profil.ProfileActivity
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock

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
        val summary = signIn()
        waitForTexts(summary, "Votre sécurité, notre priorité", "Découvrir ma sécurité", "Plus tard")
        tap(summary, "Découvrir ma sécurité")
        val toBrowser = startedIntent(summary, FureteurActivity::class.java)
        assertEquals("/profil/securite", toBrowser.data?.path)
    }

    /** 83: choosing English in the settings stores it, ends the session and restarts the app. */
    @Test
    fun choosingAnotherLanguageEndsTheSessionAndRestartsTheApp() {
        val summary = signIn()
        NavigationFactory.createNavigation(summary, Uri.parse("smdesj://parametres")).navigate(summary)
        val preferences = next(summary)
        assertTrue(preferences is GardebexPreferencesActivity)
        waitForTexts(preferences, "Langue", "Français", "Province")

        tap(preferences, "Langue")
        val choices = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        val english = (0 until choices.adapter.count).first { choices.adapter.getItem(it).toString() == "English" }
        choices.performItemClick(choices.adapter.getView(english, null, choices), english, choices.adapter.getItemId(english))
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(PrefsManager.isLangueFrancais(preferences))
        assertFalse(CombinedSession.isValid())
        val restart = startedIntent(preferences, LauncherActivity::class.java)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        waitFor { backend.log.contains("GET /acces-web-api/api/v1/logout") }
    }

    /** 81: from Profile, biometric sign-in is activated (with the re-authentication) and then deactivated. */
    @Test
    fun biometricSignInIsActivatedThenDeactivatedFromProfile() {
        val summary = signIn()
        val app = RuntimeEnvironment.getApplication()
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        NavigationFactory.createNavigation(summary, Uri.parse("smdesj://preferences")).navigate(summary)
        val profile = next(summary)
        assertTrue(profile is ProfileActivity)
        waitForTexts(profile, "Connexion biométrique")
        tap(profile, "Connexion biométrique")
        waitFor { profile.findViewById<View>(R.id.profilBiometrySwitch)?.isShown == true }
        val switch = profile.findViewById<SwitchCompat>(R.id.profilBiometrySwitch)
        switch.performClick()

        val configuration = next(profile)
        assertTrue(configuration is BiometricConfigurationActivity)
        waitForTexts(configuration, "Activer")
        tap(configuration, "Activer")
        waitFor { configuration.findViewById<View>(R.id.fingerprint_activation_close_button)?.isShown == true }
        assertTrue(backend.log.contains("POST /acces-web-api/api/v2/deverouillagedigital/configuration"))
        val idUsager = CombinedSession.userInfo.idUsager
        assertTrue(runBlocking { BiometricRepository.isActivated(app, idUsager) })
        configuration.findViewById<View>(R.id.fingerprint_activation_close_button).performClick()
        waitFor { configuration.isFinishing }

        RunningApp.leaveAndReturn(profile)
        waitFor { switch.isChecked }
        switch.performClick()
        waitFor { !runBlocking { BiometricRepository.isActivated(app, idUsager) } }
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
}
