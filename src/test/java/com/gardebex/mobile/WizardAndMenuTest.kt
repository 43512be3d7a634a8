package com.gardebex.mobile

import android.view.View
import com.gardebex.mobile.ui.configuration.ConfigurationActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The sign-in wizard's notification step, reached from the launcher as a member signs in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInBrowser::class], qualifiers = "+w411dp-h2000dp")
class WizardAndMenuTest {

    @Before
    fun backend() { startBackend() }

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
}
