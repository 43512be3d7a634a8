package com.gardebex.mobile

import android.app.KeyguardManager
import android.hardware.biometrics.BiometricManager
import android.view.View
import com.gardebex.mobile.domain.logon.biometry.BiometricRepository
import com.gardebex.mobile.ui.configuration.ConfigurationActivity
import com.gardebex.mobile.ui.sommaire.SommaireActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/** The screens whose layouts are named a to f, each reached from the start as a member would. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInBrowser::class], qualifiers = "+w411dp-h2000dp")
class ScreensAFTest {

    @Before
    fun backend() { startBackend() }

    /** The app's database outlives a test in this JVM: the biometric choice made by one test is not left to the next. */
    @After
    fun forgetBiometricChoices() {
        runBlocking { BiometricRepository.deleteAll(RuntimeEnvironment.getApplication()) }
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
        // The refusal is confirmed; its button ends the step, then the wizard (its notification step, when it shows, later)
        waitFor { configuration.findViewById<View>(R.id.fingerprint_activation_close_button)?.isShown == true }
        configuration.findViewById<View>(R.id.fingerprint_activation_close_button).performClick()
        assertTrue(next(configuration) is SommaireActivity)
    }
}
