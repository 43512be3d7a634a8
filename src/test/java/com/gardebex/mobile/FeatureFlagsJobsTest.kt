package com.gardebex.mobile

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.ui.accueil.HomeActivity
import com.gardebex.mobile.ui.canary.FeaturesActivity
import com.gardebex.mobile.ui.helpcontact.HelpContactFragment
import com.gardebex.mobile.ui.launcher.LauncherActivity
import com.gardebex.mobile.ui.sommaire.SommaireActivity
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

/** The jobs that the remote-config defaults turn on, each from the app's start as a member reaches it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInBrowser::class], qualifiers = "w411dp-h2000dp")
class FeatureFlagsJobsTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun backend() {
        backend = BackendStandIn.start()
        AndroidKeyStoreProvider.install()
    }

    @Test
    fun theSummaryShowsItsOnboardingLightboxAndTellsTheStandInItWasSeen() {
        val summary = signIn()
        // The app speaks English until the member picks French; the stand-in's lightbox for the summary page
        waitFor {
            dialogTexts(summary, "onboarding-lightbox")
                .containsAll(listOf("Your summary has a new look", "See your favourite accounts at a glance.", "Got it"))
        }
        RunningApp.findText(dialog(summary, "onboarding-lightbox")!!, "Got it")!!.performClick()
        // Once when it shows, again when the member closes it with the button
        waitFor { backend.log.count { it == "POST /api/distribution-libreservice/notifications/onboarding/v2/show-onboarding" } >= 2 }
    }

    @Test
    fun theHubsPreviewFeaturesIconOpensTheFeaturesList() {
        val summary = signIn()
        val icon = toolbar(summary).menu.findItem(R.id.sommaire_indicateur_visuel_primeur)
        waitFor { icon.isVisible }
        icon.actionView!!.performClick()

        val features = next(summary)
        assertTrue(features is FeaturesActivity)
        waitFor { RunningApp.texts(features.window.decorView).contains("Recherche de transactions") }
    }

    @Test
    fun nousJoindreOpensTheHelpSheet() {
        val summary = signIn()
        toolbar(summary).menu.findItem(R.id.sommaire_contact_us).actionView!!
            .findViewById<View>(R.id.aide_contact_hotspot_layout).performClick()
        waitFor { dialogTexts(summary, HelpContactFragment.TAG).containsAll(listOf("Prendre rendez-vous", "Nous joindre")) }
    }

    @Test
    fun afterLogoutTheRatingPromptShows() {
        val summary = signIn()
        (0 until toolbar(summary).childCount).map { toolbar(summary).getChildAt(it) }.first { it is ImageButton }.performClick()
        val toHome = generateSequence { shadowOf(summary).nextStartedActivity }
            .first { it.component?.className == HomeActivity::class.java.name }
        val home = Robolectric.buildActivity(HomeActivity::class.java, toHome).setup().get()

        waitFor { PrefsManager.ASO.getLastDisplayASODate(home) != null }
    }

    @Test
    fun theCaptureSdkSendsToTheStandIn() {
        home()
        // The stand-in keeps the batches of the app's customer id by capture session
        waitFor { backend.log.contains("POST /capture/wup") && backend.state.getAsJsonObject("capture").has("sessions") }
    }

    /** Province choice, home's sign-in button, the stand-in's sign-in page and hand-off, then the summary. */
    private fun signIn(): SommaireActivity {
        val home = home()
        waitFor { home.findViewById<View>(R.id.connectButton) != null }
        home.findViewById<View>(R.id.connectButton).performClick()
        val summary = next(next(home))
        assertTrue(summary is SommaireActivity)
        waitFor { RunningApp.texts(summary.window.decorView).contains("Compte avec opérations") }
        return summary as SommaireActivity
    }

    private fun home(): Activity {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        launcher.findViewById<View>(R.id.wizard_button_quebec).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return Robolectric.buildActivity(HomeActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
    }

    private fun toolbar(summary: Activity): Toolbar = summary.findViewById(R.id.toolbar)

    private fun dialog(activity: FragmentActivity, tag: String): View? =
        (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.window?.decorView

    private fun dialogTexts(activity: FragmentActivity, tag: String): List<String> =
        dialog(activity, tag)?.let(RunningApp::texts).orEmpty()

    private fun next(activity: Activity): Activity =
        RunningApp.next(activity) ?: throw AssertionError("${activity.javaClass.simpleName} started nothing; stand-in log: ${backend.log}")

    private fun waitFor(condition: () -> Boolean) {
        assertTrue("timed out; stand-in log: ${backend.log}", RunningApp.waitFor(condition))
    }
}
