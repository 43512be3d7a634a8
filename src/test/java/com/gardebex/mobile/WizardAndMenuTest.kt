package com.gardebex.mobile

import android.os.Looper
import android.view.View
import com.gardebex.mobile.ui.accueil.HomeActivity
import com.gardebex.mobile.ui.configuration.ConfigurationActivity
import com.gardebex.mobile.ui.launcher.LauncherActivity
import com.gardebex.stubs.androidkeystore.AndroidKeyStoreProvider
import com.gardebex.stubs.backend.BackendStandIn
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The sign-in wizard's notification step, reached from the launcher as a member signs in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInBrowser::class], qualifiers = "w411dp-h2000dp")
class WizardAndMenuTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun backend() {
        backend = BackendStandIn.start()
        AndroidKeyStoreProvider.install()
    }

    @Test
    fun thePushStepOffersItsChoicesInWordsAndLaterSaysWhereToFindThem() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        launcher.findViewById<View>(R.id.wizard_button_quebec).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        waitFor { home.findViewById<View>(R.id.connectButton) != null }
        home.findViewById<View>(R.id.connectButton).performClick()
        val wizard = RunningApp.next(home) ?: throw AssertionError("no wizard; stand-in log: ${backend.log}")
        assertTrue(wizard is ConfigurationActivity)

        val later = { wizard.findViewById<View>(R.id.fragment_push_configuration_bouton_plus_tard)?.takeIf { it.isShown } }
        waitFor { later() != null }
        val texts = RunningApp.texts(wizard.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Notifications", "Activer les notifications", "Non merci", "Plus tard")))
        assertTrue(texts.toString(), "Continuer" !in texts)

        later()!!.performClick()
        waitFor { wizard.findViewById<View>(R.id.fragment_push_configuration_bouton_fermer)?.isShown == true }
        val after = RunningApp.texts(wizard.window.decorView)
        assertTrue(after.toString(), after.containsAll(listOf(wizard.getString(R.string.push_configuration_plus_tard_message), "Fermer")))
    }

    private fun waitFor(condition: () -> Boolean) {
        assertTrue("timed out; stand-in log: ${backend.log}", RunningApp.waitFor(condition))
    }
}
