package com.gardebex.mobile

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.gardebex.mobile.data.local.interac.InteracProfile
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.locator.presentation.map.LocatorActivity
import com.gardebex.mobile.ui.accueil.HomeActivity
import com.gardebex.mobile.ui.configuration.ConfigurationActivity
import com.gardebex.mobile.ui.detailscarte.payment.CardDetailsPaymentActivity
import com.gardebex.mobile.ui.interac.settings.InteracParametersActivity
import com.gardebex.mobile.ui.mfa.AuthorizationCode
import com.gardebex.mobile.ui.mfa.KeyAuthenticationActivity
import com.gardebex.mobile.ui.notification.detail.DetailAlerteConfigurationActivity
import com.gardebex.mobile.ui.sommaire.SommaireActivity
import com.gardebex.mobile.ui.web.FureteurActivity
import com.gardebex.stubs.backend.BackendStandIn
import com.urbanairship.UAirship
import com.urbanairship.push.PushMessage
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
import com.gardebex.mobile.locator.R as LocatorR

/**
 * What the app's start and the host join: the process lifecycle's hooks, the push SDK's
 * take-off, the file provider, the secure authentication's return link, a device online with a
 * location, pages' scripts and Google Maps' part; and the card payment screen's action bar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInBrowser::class], qualifiers = "+w411dp-h2000dp")
class HostJoinsTest {

    private lateinit var backend: BackendStandIn
    /**
     * A getter, so each use reads the running test's application rather than one captured when the
     * instance was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun backend() { backend = startBackend() }

    @Test
    fun theDeviceIsRegisteredItsTokenGoesWithTheHandOffAndItSyncsWhenTheMemberComesBack() {
        val summary = signIn()
        // Registration must already have been sent when signIn returns; the whole log goes in the
        // message so a failure shows which requests were made.
        assertTrue(backend.log.toString(), backend.log.contains("POST /$DEVICES"))
        val sessions = backend.state.getAsJsonObject("accesdSessions").entrySet().map { it.value.asJsonObject }
        // isNotEmpty is needed because all() on an empty list is true, which would let the check
        // pass with no hand-off at all.
        assertTrue("the hand-off carries smdtk", sessions.isNotEmpty() && sessions.all { it.has("jetonAppareil") })

        // Away from the app, the member renames the phone: back in the app, the device syncs
        val syncs = backend.log.count { it == "POST /$DEVICES/sync" }
        // The lambda runs while the app is away, so the renamed device is what the app finds when
        // it comes back.
        RunningApp.leaveAndReturn(summary) { Settings.Global.putString(app.contentResolver, "device_name", "Téléphone de Camille") }
        // Compared with the count taken before leaving, so a sync made during sign-in does not
        // satisfy the wait; only a later one does.
        waitFor { backend.log.count { it == "POST /$DEVICES/sync" } > syncs }
    }

    @Test
    fun aPushShowsInTheShadeAndOpeningItLeadsToTheNotificationDetail() {
        // The member turns notifications on in the sign-in wizard's notification step
        signIn()
        // A push built as the SDK receives it: the alert text plus an actions payload carrying the
        // deep link that opening the notification must follow.
        val push = PushMessage(Bundle().apply {
            putString(PushMessage.EXTRA_ALERT, "Provision insuffisante au compte 815-30010-1234567")
            putString(PushMessage.EXTRA_ACTIONS, """{"^d":"servicesMobilesGardebex://alerteNsf"}""")
        })
        // The posted notification's info is needed below for openNotification; a null here means
        // nothing was posted.
        val posted = UAirship.shared().pushManager.deliverPush(push)
        assertNotNull("posted", posted)
        val shade = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // Comparing whole lists requires exactly one notification in the shade, with the push's
        // alert as its text.
        assertEquals(listOf(push.alert), shade.map { it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() })

        UAirship.shared().pushManager.openNotification(posted!!)
        // The intent the opening starts is handed to a built HomeActivity, and follow then walks
        // the screens it starts up to the alert detail.
        val toHome = shadowOf(app).nextStartedActivity
        assertEquals("com.gardebex.mobile.actions.NAVIGATE_TO_DETAIL_NOTIFICATION_NSF", toHome.action)
        follow(Robolectric.buildActivity(HomeActivity::class.java, toHome).setup().get()) { it is DetailAlerteConfigurationActivity }
    }

    @Test
    fun aPagesSheetOpensInAViewerDownloadedOrHandedOverByThePagesScript() {
        val home = home()
        // Opens the in-app browser through the app's own deep-link routing, as a link inside the
        // app would.
        Navigate.toDestinationFromUri(home, Uri.parse("smdesj://informationnel?/informationnel/points-service/30010"))
        val browser = next(home) as FureteurActivity
        val page = browser.findViewById<WebView>(R.id.fureteur_webview)
        StandInBrowser.browse()

        assertTrue(StandInBrowser.tap(page, "Télécharger la fiche"))
        StandInBrowser.browse()
        // The download's chooser lists its targets in EXTRA_INITIAL_INTENTS, while the shown
        // sheet's chooser carries its single target in EXTRA_INTENT; each lambda reads the
        // matching extra.
        val downloaded = viewerStartedBy(browser) { it.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)?.map { i -> i as Intent }.orEmpty() }
        assertEquals("point-service-30010.pdf", downloaded.data?.lastPathSegment)

        assertTrue(StandInBrowser.tap(page, "Afficher la fiche"))
        val shown = viewerStartedBy(browser) { listOfNotNull(it.getParcelableExtra(Intent.EXTRA_INTENT)) }
        assertEquals("application/pdf", shown.type)
        assertEquals("point-service-30010.pdf", shown.data?.lastPathSegment)
    }

    @Test
    fun theSecureAuthenticationsReturnLinkBringsItsCodeToTheApp() {
        // A browsable VIEW intent on the app's scheme; resolving it checks that the manifest
        // routes this link to KeyAuthenticationActivity.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("smdesj://fureteurSecu?code=K7Q2")).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.resolveActivity(link, 0)?.activityInfo
        assertEquals(KeyAuthenticationActivity::class.java.name, target?.name)
        // setClassName makes the intent explicit for building; once setup has run, the link's code
        // query parameter must be in AuthorizationCode.code.
        Robolectric.buildActivity(KeyAuthenticationActivity::class.java, link.setClassName(app, target!!.name)).setup()
        assertEquals("K7Q2", AuthorizationCode.code)
    }

    @Test
    fun theMfaPagesTokenUnlocksTheInteracProfileForItsUpdate() {
        signIn()
        // The Interac hub opens the settings with the member's profile as it shows it (masked)
        val masked = InteracProfile("Camille Tremblay", "c***@exemple.ca", "******1234")
        val settings = Robolectric.buildActivity(InteracParametersActivity::class.java, InteracParametersActivity.newIntent(app, masked)).setup().get()
        // Runs the work posted on the main looper before the tap and before the next activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        touch(settings.findViewById(R.id.parameters_return_to_creation))
        val update = next(settings)
        shadowOf(Looper.getMainLooper()).idle()
        StandInBrowser.browse()
        // tap reports whether the button was found on the page, so a missing button fails here
        // with this message.
        assertTrue("the MFA page shows its button", StandInBrowser.tap(update.findViewById(R.id.fureteur_webview), "Confirmer"))
        StandInBrowser.browse()

        waitFor { RunningApp.texts(update.window.decorView).any { it.contains("camille.tremblay@exemple.ca") } }
        val token = backend.state.getAsJsonObject("mfaTokens").entrySet().single().value.asJsonObject
        assertEquals("U1000001", token.get("membre")?.asString)
    }

    @Test
    fun theLocatorOpenedFromHomeListsThePointsOfServiceAroundTheDevice() {
        // The member lets the app use the device's location
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val home = home()
        tapHomeMenuItem(home, "Trouver une caisse ou un guichet")
        // The cast fails the test if the menu item starts anything other than the locator.
        val locator = next(home) as LocatorActivity

        touch(locator.findViewById(LocatorR.id.locator_toolbar_data_presentation_switcher_button))
        val list = { locator.findViewById<RecyclerView>(LocatorR.id.recycler_view_list_caisse) }
        waitFor { (list()?.adapter?.itemCount ?: 0) > 0 }
        // Nothing lays the list out here, so it is measured and laid out by hand, tall enough that
        // its rows are bound; childCount counts only bound rows.
        list().measure(0, 0)
        list().layout(0, 0, 480, 10000)
        val names = (0 until list().childCount).map { list().getChildAt(it).findViewById<TextView>(LocatorR.id.caisse_card_name).text.toString() }
        // Each shows its caisse: the device stands by the Quartier latin's, far from Rosemont and Laval
        assertTrue(names.toString(), "Caisse Gardebex du Quartier latin" in names)
        // The nearby caisse must be listed and the two far ones must not, so a list of every point
        // of service fails.
        assertFalse(names.toString(), names.any { it == "Caisse Gardebex de Rosemont" || it == "Caisse Gardebex de Laval" })
    }

    @Test
    fun theCardPaymentScreenOpensWithItsActionBar() {
        val summary = signIn()
        Navigate.toDestinationFromUri(summary, Uri.parse("smdesj://paiement?cible=${CardDetailsPaymentActivity.NAVIGATION_PAYMENT_CCT}&numeroCarte=4530123412345678"))
        // Skips any other activities the summary started; first() throws if no payment screen was
        // started.
        val toPayment = generateSequence { shadowOf(summary).nextStartedActivity }
            .first { it.component?.className == CardDetailsPaymentActivity::class.java.name }
        val payment = Robolectric.buildActivity(CardDetailsPaymentActivity::class.java, toPayment).setup().get()
        // The cast reaches the support action bar; without one the title is null and the check
        // fails.
        assertEquals(app.getString(R.string.card_details_payment_title), (payment as AppCompatActivity).supportActionBar?.title)
    }

    /** Home's sign-in as the stand-in's member, the wizard's steps (notifications turned on), then the summary. */
    private fun signIn(): Activity {
        // Sign-in starts from home, and the wizard's screens are passed until the summary.
        val summary = follow(signInFromHome()) { it is SommaireActivity }
        waitForTexts(summary, "Compte avec opérations")
        // Holds only if acceptPush found and turned on the wizard's notification step.
        assertTrue("notifications on", UAirship.shared().pushManager.areNotificationsOptedIn())
        return summary
    }

    /** The screens the app starts one after the other, through the sign-in wizard, up to the one sought. */
    private fun follow(from: Activity, sought: (Activity) -> Boolean): Activity {
        var screen = from
        // The predicate is checked before moving on, so a screen that already matches is returned
        // as it is.
        while (!sought(screen)) {
            // Only the wizard's screen gets the notification step; any other screen is left
            // straight for the one it starts.
            if (screen is ConfigurationActivity) acceptPush(screen)
            screen = next(screen)
        }
        return screen
    }

    /** The wizard's notification step, when it shows: the member allows notifications and turns them on. */
    private fun acceptPush(wizard: Activity) {
        // A lambda, so each call looks the button up again; it gives null while the button is
        // absent or hidden.
        val offer = { wizard.findViewById<View>(R.id.fragment_push_configuration_bouton_activation)?.takeIf { it.isShown } }
        // Waits for either the offer or a started activity, so a wizard that skips the step does
        // not hold the sign-in up.
        RunningApp.waitFor { offer() != null || shadowOf(wizard).peekNextStartedActivity() != null }
        // No offer means the wizard went on without the step, so nothing is granted or tapped.
        val activate = offer() ?: return
        // Granted before the tap, so the app finds the permission already held when the member
        // turns notifications on.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        touch(activate)
        waitFor { wizard.findViewById<View>(R.id.fragment_push_configuration_bouton_fermer)?.isShown == true }
        touch(wizard.findViewById(R.id.fragment_push_configuration_bouton_fermer))
    }

    /** The viewer the activity starts (through a chooser) for a file the app hands out through its provider. */
    private fun viewerStartedBy(activity: Activity, offered: (Intent) -> List<Intent>): Intent {
        val chooser = startedIntent(activity) { it.action == Intent.ACTION_CHOOSER }
        val view = offered(chooser).first { it.action == Intent.ACTION_VIEW }
        // A content URI with this authority shows that the file is handed out through the app's
        // provider rather than as a file path.
        assertEquals("content", view.data?.scheme)
        assertEquals("com.gardebex.mobile.webview.WebViewDownloadListener", view.data?.authority)
        return view
    }

    private companion object {
        /**
         * Path of the device registration requests; the sync requests add "/sync" to it.
         */
        const val DEVICES = "api/distribution-libreservice/securite/gestion-pub/v1/enregistrement-appareils"
    }
}
