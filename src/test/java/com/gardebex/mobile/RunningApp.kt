package com.gardebex.mobile

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The host's side of running the app, for the tests and the start runner: it lets the app run (the
 * main thread and its frames, the app's IO calls, its WebView's loads through [StandInBrowser]),
 * follows the screens the app starts and reads what they show.
 */
object RunningApp {

    /** Lets the app run until the condition holds, five seconds at most; whether it holds. */
    fun waitFor(condition: () -> Boolean): Boolean {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return true
            Thread.sleep(50)
        }
        return condition()
    }

    /** The screen the activity starts next, set up, once its WebView's loads and calls have run; null if none. */
    fun next(activity: Activity, browsed: (String) -> Unit = {}): Activity? {
        if (!waitFor { StandInBrowser.browse().forEach(browsed); shadowOf(activity).peekNextStartedActivity() != null }) return null
        val intent = shadowOf(activity).nextStartedActivity
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The texts the visible views show, in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The text view that shows exactly this text. */
    fun findText(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }
}
