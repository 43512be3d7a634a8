package com.gardebex.mobile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import com.gardebex.mobile.ui.configuration.ConfigurationActivity
import com.gardebex.mobile.ui.launcher.LauncherActivity
import com.gardebex.mobile.ui.notification.detail.DetailAlerteConfigurationActivity
import com.gardebex.mobile.ui.sommaire.SommaireActivity
import com.gardebex.stubs.androidkeystore.AndroidKeyStoreProvider
import com.gardebex.stubs.backend.BackendStandIn
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The start command (README): the host's part of launching the app as Android does. The backend
 * stand-in runs and the AndroidKeyStore stand-in is registered; Robolectric creates the manifest's
 * application, then the launcher activity, and each activity it starts in turn. Each screen's text
 * is printed and a screenshot written to target/start/. On a first run the province choice shows:
 * the runner picks Québec, as a person would, and the app goes on to home. There it signs in as the
 * stand-in's member (StandInBrowser does the WebView's part), turns notifications on when the
 * sign-in wizard offers it, shows the summary, reads the alerts the summary opens (each one, until
 * they are marked read), puts off the security overlay ("Plus tard"), leaves the app (renaming the
 * phone in its settings meanwhile) and comes back to it, and logs out;
 * then it prints the stand-in's log. The host's device is online and has a location
 * (TestApplicationGardebex); StandInMapView does Google Maps' part.
 * Not a test of its own: run it with `mvn -B test -Dtest=StartRunner`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StandInBrowser::class], qualifiers = "+w411dp-h891dp")
class StartRunner {

    private var screen = 0

    @Test
    fun start() {
        val backend = BackendStandIn.start()
        AndroidKeyStoreProvider.install()
        var activity: Activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.wizard_button_quebec)?.let {
            show(activity)
            touch(it)
            activity = next(activity)
        }
        show(activity)
        println("--- signing in")
        touch(activity.findViewById(R.id.connectButton))
        activity = next(activity)
        while (activity !is SommaireActivity) {
            if (activity is ConfigurationActivity) acceptPush(activity)
            activity = next(activity)
        }
        show(activity)
        val sessions = backend.state.getAsJsonObject("accesdSessions").entrySet().map { it.value.asJsonObject }
        println("  the hand-off carried the device's token (smdtk): ${sessions.isNotEmpty() && sessions.all { it.has("jetonAppareil") }}")
        generateSequence { shadowOf(activity).nextStartedActivity }.toList().forEach {
            if (it.component?.className == DetailAlerteConfigurationActivity::class.java.name) readAlerts(activity, it, backend)
            else println("  also started: ${it.component?.shortClassName}")
        }
        println("--- putting off the security overlay (\"Plus tard\"): the hub loads again")
        putOffSecurityOverlay(activity as SommaireActivity)
        println("--- leaving the app, renaming the phone in its settings, and coming back")
        RunningApp.leaveAndReturn(activity) { Settings.Global.putString(activity.contentResolver, "device_name", "Téléphone de Camille") }
        show(activity)
        println("--- logging out")
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        touch((0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton })
        show(next(activity))
        println("--- stand-in log")
        backend.log.forEach { println("  $it") }
    }

    /** The sign-in wizard's notification step, when it shows: the member allows notifications and turns them on. */
    private fun acceptPush(wizard: Activity) {
        val offer = { wizard.findViewById<View>(R.id.fragment_push_configuration_bouton_activation)?.takeIf { it.isShown } }
        RunningApp.waitFor { offer() != null || shadowOf(wizard).peekNextStartedActivity() != null }
        val activate = offer() ?: return
        show(wizard)
        shadowOf(wizard.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        touch(activate)
        RunningApp.waitFor { wizard.findViewById<View>(R.id.fragment_push_configuration_bouton_fermer)?.isShown == true }
        show(wizard)
        touch(wizard.findViewById(R.id.fragment_push_configuration_bouton_fermer))
    }

    /**
     * The alerts the summary opened over itself, read as a member reads them: the unusual connection's page
     * ("J'ai compris"), then each alert ("Continuer"), until the screen closes and the stand-in has marked them
     * read; then the summary shows again.
     */
    private fun readAlerts(summary: Activity, toAlerts: Intent, backend: BackendStandIn) {
        val alerts = Robolectric.buildActivity(DetailAlerteConfigurationActivity::class.java, toAlerts).setup().get()
        RunningApp.covered(summary)
        var read: Any? = null
        val loading = { alerts.findViewById<View>(R.id.webview_progress_bar)?.isShown == true }
        val page = { alerts.findViewById<WebView>(R.id.fureteur_webview)?.takeIf { it.isShown && !loading() && it.url != read } }
        val alert = { alerts.findViewById<View>(R.id.activity_detail_alerte_bouton)?.takeIf { it.isShown && it != read } }
        while (true) {
            RunningApp.waitFor { StandInBrowser.browse().forEach { println("  browser: $it") }; alerts.isFinishing || page() != null || alert() != null }
            if (alerts.isFinishing) break
            show(alerts)
            page()?.let { read = it.url; check(StandInBrowser.tap(it, "J'ai compris")) { "the alert's page offers no \"J'ai compris\"" } }
                ?: alert()?.let { read = it; touch(it) } ?: error("the alerts screen shows nothing to read")
        }
        check(RunningApp.waitFor { backend.log.contains("PATCH /push-smd-api/push") }) { "the alerts were not marked read" }
        RunningApp.shownAgain(summary)
    }

    /** Runs the app, and its WebView's loads, until the activity starts another; that one, set up. */
    private fun next(activity: Activity): Activity =
        RunningApp.next(activity) { println("  browser: $it") } ?: error("${activity.javaClass.simpleName} started nothing")

    private fun show(activity: Activity) {
        repeat(SETTLE_WAITS) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        val root = activity.window.decorView
        println("=== ${activity.javaClass.simpleName}")
        RunningApp.texts(root).forEach { println("  $it") }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.let { dialog ->
            RunningApp.texts(dialog.decorView).forEach { println("  dialog: $it") }
        }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start/${screen++}-${activity.javaClass.simpleName}.png").apply { parentFile?.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screenshot: $file")
    }

    private companion object {
        const val SETTLE_WAITS = 20
    }
}
