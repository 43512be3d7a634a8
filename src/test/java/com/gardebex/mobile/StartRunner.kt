package com.gardebex.mobile

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.gardebex.mobile.ui.launcher.LauncherActivity
import com.gardebex.stubs.androidkeystore.AndroidKeyStoreProvider
import com.gardebex.stubs.backend.BackendStandIn
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): the host's part of launching the app as Android does. The backend
 * stand-in runs and the AndroidKeyStore stand-in is registered; Robolectric creates the manifest's
 * application, then the launcher activity, and each activity it starts in turn. Each screen's text
 * is printed and a screenshot written to target/start/. On a first run the province choice shows:
 * the runner picks Québec, as a person would, and the app goes on to home.
 * Not a test of its own: run it with `mvn -B test -Dtest=StartRunner`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRunner {

    @Test
    fun start() {
        BackendStandIn.start()
        AndroidKeyStoreProvider.install()
        var activity: Activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        repeat(MAX_SCREENS) { screen ->
            shadowOf(Looper.getMainLooper()).idle()
            show(activity, screen)
            activity.findViewById<View>(R.id.wizard_button_quebec)?.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(activity).nextStartedActivity ?: return
            val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(type, next).setup().get()
        }
    }

    private fun show(activity: Activity, screen: Int) {
        val root = activity.window.decorView
        println("=== ${activity.javaClass.simpleName}")
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start/$screen-${activity.javaClass.simpleName}.png").apply { parentFile?.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screenshot: $file")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private companion object {
        const val MAX_SCREENS = 4
    }
}
