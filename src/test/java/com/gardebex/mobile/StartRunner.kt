package com.gardebex.mobile

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import com.gardebex.mobile.ui.launcher.LauncherActivity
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
 * stand-in's member (StandInBrowser does the WebView's part), shows the summary and logs out.
 * Not a test of its own: run it with `mvn -B test -Dtest=StartRunner`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StandInBrowser::class], qualifiers = "w411dp-h891dp")
class StartRunner {

    private var screen = 0

    @Test
    fun start() {
        BackendStandIn.start()
        AndroidKeyStoreProvider.install()
        var activity: Activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.wizard_button_quebec)?.let {
            show(activity)
            it.performClick()
            activity = next(activity)
        }
        show(activity)
        println("--- signing in")
        activity.findViewById<View>(R.id.connectButton).performClick()
        activity = next(activity)
        while (activity !is SommaireActivity) activity = next(activity)
        show(activity)
        generateSequence { shadowOf(activity).nextStartedActivity }.forEach { println("  also started: ${it.component?.shortClassName}") }
        println("--- logging out")
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        show(next(activity))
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
