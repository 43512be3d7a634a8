package com.gardebex.mobile

import android.app.KeyguardManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.gardebex.mobile.domain.logon.biometry.BiometricRepository
import com.gardebex.mobile.ui.configuration.ConfigurationActivity
import com.gardebex.mobile.ui.sommaire.SommaireActivity
import com.gardebex.mobile.ui.web.FureteurActivity
import com.gardebex.stubs.backend.BackendStandIn
import org.junit.Assert.assertEquals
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/** The screens whose layouts are named a to f, each reached from the start as a member would. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInBrowser::class], qualifiers = "+w411dp-h2000dp")
class ScreensAFTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun backend() { backend = startBackend() }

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
        touch(configuration.findViewById(R.id.fingerprint_activation_close_button))
        assertTrue(next(configuration) is SommaireActivity)
    }

    /** 14: a header in light text mode shows its white title, text and button on its image; the button opens its page. */
    @Test
    fun homesMarketingTextInLightModeIsReadOnItsImage() {
        backend.state.getAsJsonObject("home").getAsJsonArray("marketing").remove(0)
        val home = home()
        waitForTexts(home, "Votre première maison", "Prendre rendez-vous")
        val image = home.findViewById<View>(R.id.marketingImage)
        listOf(R.id.marketingTextTitle, R.id.marketingTextBody, R.id.learnMoreButtonLight).map { home.findViewById<TextView>(it) }.forEach {
            assertEquals(Color.WHITE, it.currentTextColor)
            assertTrue("${it.text} at ${it.top}-${it.bottom}, image at ${image.top}-${image.bottom}", it.top >= image.top && it.bottom <= image.bottom)
        }
        touch(home.findViewById(R.id.learnMoreButtonLight))
        assertEquals("/particuliers/hypotheque", startedIntent(home, FureteurActivity::class.java).data?.path)
    }

    /** 14: the seeded header in dark text mode shows its dark title, text and button readable on its image (drawn as shown). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun homesMarketingTextInDarkModeIsReadOnItsImage() {
        val home = home()
        waitForTexts(home, "Épargnez sans y penser", "En savoir plus")
        val image = home.findViewById<ImageView>(R.id.marketingImage)
        waitFor { image.drawable != null }
        val shown = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888).also { image.draw(Canvas(it)) }
        listOf(R.id.marketingTextTitle, R.id.marketingTextBody, R.id.learnMoreButton).map { home.findViewById<TextView>(it) }.forEach {
            val contrast = ColorUtils.calculateContrast(it.currentTextColor, shown.getPixel((it.left + it.right) / 2 - image.left, (it.top + it.bottom) / 2 - image.top))
            assertTrue("${it.text}: contrast $contrast on its image", contrast >= 4.5)
        }
    }
}
