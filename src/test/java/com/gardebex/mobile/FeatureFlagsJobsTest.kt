package com.gardebex.mobile

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.gardebex.mobile.ui.canary.FeaturesActivity
import com.gardebex.mobile.ui.canary.FeaturesFormBottomSheetFragment
import com.gardebex.mobile.ui.helpcontact.HelpContactFragment
import com.gardebex.mobile.ui.web.FureteurActivity
import com.gardebex.stubs.backend.BackendStandIn
import java.net.URL
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The jobs that the remote-config defaults turn on, each from the app's start as a member reaches it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInBrowser::class], qualifiers = "+w411dp-h2000dp")
class FeatureFlagsJobsTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun backend() { backend = startBackend() }

    @Test
    fun theSummaryShowsItsOnboardingLightboxAndTellsTheStandInItWasSeen() {
        val summary = signIn()
        // The stand-in's lightbox for the summary page, in the device's language
        waitFor {
            dialogTexts(summary, "onboarding-lightbox")
                .containsAll(listOf("Votre sommaire se refait une beauté", "Retrouvez vos comptes favoris en un coup d'œil.", "J'ai compris"))
        }
        tapIn(dialog(summary, "onboarding-lightbox")!!, "J'ai compris")
        // Once when it shows, again when the member closes it with the button
        waitFor { backend.log.count { it == "POST /api/distribution-libreservice/notifications/onboarding/v2/show-onboarding" } >= 2 }
    }

    /** 47: the features list, then a feature's feedback sheet, filled by finger, with the consent, and sent. */
    @Test
    fun theHubsPreviewFeaturesIconOpensTheFeaturesList() {
        val summary = signIn()
        val icon = toolbar(summary).menu.findItem(R.id.sommaire_indicateur_visuel_primeur)
        waitFor { icon.isVisible }
        touch(icon.actionView!!)

        val features = next(summary) as FragmentActivity
        assertTrue(features is FeaturesActivity)
        waitFor { RunningApp.texts(features.window.decorView).contains("Recherche de transactions") }
        tap(features, "Donner mon avis")
        val tag = FeaturesFormBottomSheetFragment::class.simpleName!!
        waitFor { dialogTexts(features, tag).contains("Envoyer") }
        val sheet = dialog(features, tag)!!
        listOf(R.id.seekBarUseful, R.id.seekBarEasytoUse, R.id.seekBarEasytoUnderstand).forEach { touch(sheet.findViewById<View>(it).findViewById(R.id.seekbar)) }
        // the consent and "Envoyer" lie within the window, where a finger reaches them
        tapIn(sheet, "J'accepte d'être contacté au sujet de mes commentaires")
        tapIn(sheet, "Envoyer")
        waitFor { RunningApp.texts(features.window.decorView).contains("Merci! Votre avis a bien été envoyé.") }
        val feedback = backend.state.getAsJsonArray("featuresFeedback").single().asJsonObject
        assertTrue("$feedback", feedback.get("consentementRecontact").asBoolean && feedback.get("faciliteUtilisation").asInt == 3)
    }

    /** 48: the help sheet, and its "Nous joindre": the bank's public page, which the host sends to the stand-in. */
    @Test
    fun nousJoindreOpensTheHelpSheet() {
        val summary = signIn()
        touch(toolbar(summary).menu.findItem(R.id.sommaire_contact_us).actionView!!.findViewById(R.id.aide_contact_hotspot_layout))
        waitFor { dialogTexts(summary, HelpContactFragment.TAG).containsAll(listOf("Prendre rendez-vous", "Nous joindre")) }
        tapIn(dialog(summary, HelpContactFragment.TAG)!!, "Nous joindre")
        started(summary, FureteurActivity::class.java)
        waitFor { backend.log.contains("GET /nous-joindre") }
        assertTrue(URL(backend.baseUrl() + "/nous-joindre").readText().contains("<h1>Nous joindre</h1>"))
    }

    @Test
    fun theCaptureSdkSendsToTheStandIn() {
        home()
        // The stand-in keeps the batches of the app's customer id by capture session
        waitFor { backend.log.contains("POST /capture/wup") && backend.state.getAsJsonObject("capture").has("sessions") }
    }

    private fun toolbar(summary: Activity): Toolbar = summary.findViewById(R.id.toolbar)

    private fun dialog(activity: FragmentActivity, tag: String): View? =
        (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.window?.decorView

    private fun dialogTexts(activity: FragmentActivity, tag: String): List<String> =
        dialog(activity, tag)?.let(RunningApp::texts).orEmpty()
}
