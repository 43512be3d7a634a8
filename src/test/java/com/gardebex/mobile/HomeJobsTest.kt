package com.gardebex.mobile

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.gardebex.consentement_cookies.banner.ConsentBanner
import com.gardebex.mobile.data.local.analytics.FirebaseAnalyticsHelper
import com.gardebex.mobile.domain.meltatec.MeltaTecSDKManager
import com.gardebex.mobile.ui.infosolde.ConsultationActivity
import com.gardebex.mobile.ui.launcher.LauncherActivity
import com.gardebex.mobile.ui.preferences.configuration.AppConfigurationActivity
import com.gardebex.mobile.ui.web.FureteurActivity
import com.gardebex.stubs.backend.BackendStandIn
import com.meltatec.client.android.sdk.MeltaTecClient
import com.meltatec.client.android.sdk.contract.State
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import timber.log.Timber

/** Home's jobs (JOBS.md numbers), from the launcher as a member reaches them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInBrowser::class], qualifiers = "+w411dp-h2000dp")
class HomeJobsTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun backend() { backend = startBackend() }

    /** 15, 84, 85: the drawer's Taux (rates) opens the informational page in the app, which stays open; Nous joindre dials. */
    @Test
    fun theDrawersRatesStaysInTheAppAndContactUsDials() {
        val home = home()
        tapHomeMenuItem(home, "Taux")
        val rates = informationalPage(home)
        assertTrue(shadowOf(rates.findViewById<WebView>(R.id.fureteur_webview)).lastLoadedUrl.startsWith("http://localhost:18080/taux?"))

        val app = RuntimeEnvironment.getApplication()
        val dial = Intent(Intent.ACTION_DIAL, Uri.parse("tel:18005551234"))
        shadowOf(app.packageManager).addResolveInfoForIntent(dial,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.dialer"; name = "Dialer" } })
        val again = home()
        tapHomeMenuItem(again, "Nous joindre")
        assertEquals(dial.toUri(0), startedIntent(again) { it.action == Intent.ACTION_DIAL }.toUri(0))
        assertNull("no leave-the-app warning", ShadowDialog.getLatestDialog()?.takeIf { it !is ConsentBanner })
    }

    /** 14, 84: home's "En savoir plus" opens its informational page, which stays open; a link there to another informational page loads it. */
    @Test
    fun learnMoreOpensAnInformationalPageWhoseLinksLoadTheInformationalSite() {
        val home = home()
        waitFor { home.findViewById<TextView>(R.id.learnMoreButton)?.text == "En savoir plus" }
        touch(home.findViewById(R.id.learnMoreButton))
        val page = informationalPage(home)
        val webView = page.findViewById<WebView>(R.id.fureteur_webview)
        assertTrue(shadowOf(webView).lastLoadedUrl.startsWith("http://localhost:18080/particuliers/epargne?"))

        @Suppress("DEPRECATION")
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "smdesj://informationnel?/taux"))
        assertEquals("http://localhost:18080/taux", shadowOf(webView).lastLoadedUrl)
        waitFor { backend.log.contains("GET /taux") }
    }

    /** 14: with no campaign running (the marketing answer holds no header), home shows without "En savoir plus". */
    @Test
    fun homeWithoutACampaignShowsNoLearnMore() {
        val marketing = backend.state.getAsJsonObject("home").getAsJsonArray("marketing")
        while (marketing.size() > 0) marketing.remove(0)
        val home = home()
        waitFor { home.findViewById<View>(R.id.marketingTextTitle)?.visibility == View.GONE }
        assertFalse(home.findViewById<View>(R.id.learnMoreButton).isShown || home.findViewById<View>(R.id.learnMoreButtonLight).isShown)
    }

    /** 19, 86: home's Info-solde chip opens Info-solde; its analytics event is sent without a parse error, and values that name a member are redacted. */
    @Test
    fun homesInfoSoldeChipOpensInfoSolde() {
        val errors = mutableListOf<Throwable>()
        val logged = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { if (priority >= Log.ERROR && t != null) errors += t }
        }
        Timber.plant(logged)
        val home = home()
        tap(home, home.getString(R.string.home_chip_info_solde))
        startedIntent(home, ConsultationActivity::class.java)
        Timber.uproot(logged)
        assertEquals(emptyList<Throwable>(), errors.filter { it is java.io.EOFException })

        val sanitized = FirebaseAnalyticsHelper.getInstance(home).sanitizeBundle(bundleOf("eventLabel" to "membre@example.com", "eventAction" to "Clic"))
        assertEquals("REDACTED courriel", sanitized.getString("eventLabel"))
        assertEquals("Clic", sanitized.getString("eventAction"))
    }

    /** 76: home shows the cookie banner; "Tout accepter" closes it, the performance and personalisation cookies accepted, not the advertising ones. */
    @Test
    fun homeShowsTheCookieBannerUntilAllIsAccepted() {
        val home = home()
        var banner: Dialog? = null
        waitFor { banner = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && RunningApp.findText(it.window!!.decorView, "Tout accepter") != null }; banner != null }
        assertTrue(RunningApp.texts(banner!!.window!!.decorView).containsAll(listOf("Nous respectons votre vie privée", "Personnaliser")))
        tapIn(banner!!.window!!.decorView, "Tout accepter")
        assertFalse(banner!!.isShowing)
        assertEquals(listOf(1, 1, 1, 0), listOf("C0001", "C0002", "C0003", "C0004").map { OTPublishersHeadlessSDK(home).getConsentStatusForGroupId(it) })
    }

    /** 91: the capture SDK keeps running through the sign-in, as each screen is covered by the next, and takes the summary's contexts. */
    @Test
    fun theCaptureSdkKeepsRunningThroughTheSignIn() {
        val summary = signIn()
        ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
            .filter { it !== summary }.sortedBy { it !is LauncherActivity }.forEach(RunningApp::covered)
        waitFor { MeltaTecClient.getState() == State.STARTED }
        // The context the summary's bottom bar sets when the member picks "Payer" is taken and sent
        assertTrue(MeltaTecSDKManager.changeContext("SMD_MENU_PAYER"))
        waitFor { backend.state.getAsJsonObject("capture").toString().contains("SMD_MENU_PAYER") }
    }

    /** 13: the environment screen (in the manifest; home hides its entry) shows the environment in use, its informational host apart, and closes on back. */
    @Test
    fun theEnvironmentScreenShowsTheEnvironmentInUse() {
        val screen = Robolectric.buildActivity(AppConfigurationActivity::class.java).setup().get()
        waitFor { screen.findViewById<Spinner>(R.id.configuration_selecteur)?.selectedItem == "stand-in" }
        assertEquals("http://localhost:18080", screen.findViewById<TextView>(R.id.configuration_informationnel_host).text.toString())
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }

    /** The in-app browser the screen started, set up: an informational page stays open without a session. */
    private fun informationalPage(from: Activity): FureteurActivity {
        val page = started(from, FureteurActivity::class.java)
        assertFalse("the informational page stays open", page.isFinishing)
        return page
    }
}
