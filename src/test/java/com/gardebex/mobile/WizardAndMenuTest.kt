package com.gardebex.mobile

import android.Manifest
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.gardebex.mobile.ui.configuration.ConfigurationActivity
import com.gardebex.stubs.backend.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The sign-in wizard's steps (notifications, biometric sign-in), reached from the launcher as a member signs in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInBrowser::class], qualifiers = "+w411dp-h2000dp")
class WizardAndMenuTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun backend() { backend = startBackend() }

    @Test
    fun thePushStepOffersItsChoicesInWordsAndLaterSaysWhereToFindThem() {
        val wizard = next(signInFromHome())
        assertTrue(wizard is ConfigurationActivity)

        val later = { wizard.findViewById<View>(R.id.fragment_push_configuration_bouton_plus_tard)?.takeIf { it.isShown } }
        waitFor { later() != null }
        val texts = RunningApp.texts(wizard.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Notifications", "Activer les notifications", "Non merci", "Plus tard")))
        assertTrue(texts.toString(), "Continuer" !in texts)

        touch(later()!!)
        waitFor { wizard.findViewById<View>(R.id.fragment_push_configuration_bouton_fermer)?.isShown == true }
        val after = RunningApp.texts(wizard.window.decorView)
        assertTrue(after.toString(), after.containsAll(listOf(wizard.getString(R.string.push_configuration_plus_tard_message), "Fermer")))
    }

    /** Notifications turned on at the step, then the member leaves the app and comes back: they stay on, nothing is sent again. */
    @Test
    fun notificationsTurnedOnAreNotSubscribedAgainWhenTheMemberComesBack() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val wizard = next(signInFromHome())
        waitFor { wizard.findViewById<View>(R.id.fragment_push_configuration_bouton_activation)?.isShown == true }
        touch(wizard.findViewById(R.id.fragment_push_configuration_bouton_activation))
        waitForTexts(wizard, "Notifications activées")
        val subscriptions = backend.log.count { it == "POST /push-smd-api/abonnements" }
        RunningApp.leaveAndReturn(wizard)
        var steps = 0
        RunningApp.waitFor { ++steps == 20 }
        assertEquals(subscriptions, backend.log.count { it == "POST /push-smd-api/abonnements" })
        waitForTexts(wizard, "Notifications activées", "Fermer")
    }

    /** The biometric step's sign-in is another member's: its error's OK ends the step, and the wizard leaves it. */
    @Test
    fun theBiometricStepsErrorIsClosedAndTheWizardGoesOn() {
        biometricsOnTheDevice()
        val wizard = next(signInFromHome())
        waitForTexts(wizard, "Activer", "Plus tard")
        // a shared phone: the bank's sign-in session has ended and the phone remembers another member
        backend.state.getAsJsonObject("auth0").apply { remove("sessions"); addProperty("identifiantMemorise", "U2000001") }
        tap(wizard, "Activer")
        var error: AlertDialog? = null
        waitFor { error = ShadowDialog.getLatestDialog() as? AlertDialog; error?.isShowing == true }
        touch(error!!.getButton(DialogInterface.BUTTON_POSITIVE))
        waitFor { wizard.isFinishing }
    }
}
