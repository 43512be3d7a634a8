package com.gardebex.mobile

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.gardebex.mobile.ui.configuration.ConfigurationActivity
import java.time.Duration
import java.util.WeakHashMap
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * The host's side of running the app, for the tests and the start runner: it lets the app run (the
 * main thread and its frames, the app's IO calls, its WebView's loads through [StandInBrowser]),
 * follows the screens the app starts and reads what they show.
 */
object RunningApp {

    /**
     * Lets the app run until the condition holds, and no longer; whether it holds. It gives up only once
     * a minute has passed on both the app's clock and the host's, well past any normal run, so that a
     * busy machine is no cause to fail.
     */
    fun waitFor(condition: () -> Boolean): Boolean {
        val appStart = SystemClock.uptimeMillis()
        val hostStart = System.nanoTime()
        while (SystemClock.uptimeMillis() - appStart < GIVE_UP.toMillis() || System.nanoTime() - hostStart < GIVE_UP.toNanos()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            destroyFinished()
            drawFrames()
            if (condition()) return true
            Thread.sleep(50)
        }
        return condition()
    }

    /**
     * A frame of the screens shown, drawn as the device draws it after laying them out (Robolectric lays
     * out and leaves the drawing out): the screen on top, and the ones under it while it floats (a dialog),
     * into one frame buffer. What a view does while it is drawn, such as a drawer's slide settling, goes on.
     */
    private fun drawFrames() {
        val resumed = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
        for (screen in screens().asReversed().filter { it in resumed }) {
            val root = screen.window.decorView
            if (root.width <= 0 || root.height <= 0) continue
            if (frameOf != screen.application || frame?.width != root.width || frame?.height != root.height) {
                frame = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
                frameOf = screen.application
            }
            root.draw(frame!!)
            if (!screen.window.isFloating) break
        }
    }

    /** The one frame buffer the waits draw into, as a device's screen is one; each start of the app has its own. */
    private var frame: Canvas? = null
    private var frameOf: Application? = null

    /** The screens of the running app not yet destroyed, in the order they were created (the one on top last). */
    private fun screens() = (RuntimeEnvironment.getApplication() as TestApplicationGardebex).screens.toList()

    /**
     * Each screen that has finished is paused at once, then stopped and destroyed once the next one has shown a
     * moment, as Android does when the next screen is idle: what it sent on its way out goes out first.
     */
    private fun destroyFinished() = screens().filter { it.isFinishing }.forEach { screen ->
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        val stage = ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(screen)
        if (stage == Stage.RESUMED) instrumentation.callActivityOnPause(screen)
        if (SystemClock.uptimeMillis() - finishedAt.getOrPut(screen) { SystemClock.uptimeMillis() } < NEXT_IDLE.toMillis()) return@forEach
        if (stage != Stage.STOPPED) reflector(Lifecycle::class.java, screen).performStop(false, "finished")
        instrumentation.callActivityOnDestroy(screen)
        if (screen.window.decorView.isAttachedToWindow) screen.windowManager.removeViewImmediate(screen.window.decorView)
    }

    private val GIVE_UP = Duration.ofSeconds(60)

    /** When each finished screen was first seen finishing, on the app's clock. */
    private val finishedAt = WeakHashMap<Activity, Long>()
    private val NEXT_IDLE = Duration.ofMillis(500)

    /** The screen the activity starts next, set up, once its WebView's loads and calls have run; null if none. */
    fun next(activity: Activity, browsed: (String) -> Unit = {}): Activity? {
        if (activity is ConfigurationActivity) pushStepLater(activity)
        if (!waitFor { StandInBrowser.browse().forEach(browsed); shadowOf(activity).peekNextStartedActivity() != null }) return null
        val intent = shadowOf(activity).nextStartedActivity
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val clearTop = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        val clearTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // A new task that clears the old one finishes every screen of it first (the one shown pauses), as Android does
        if (intent.flags and clearTask == clearTask) {
            screens().forEach { it.finish() }
            destroyFinished()
        }
        val open = screens().lastOrNull { it.javaClass == type && !it.isFinishing }?.takeIf { intent.flags and clearTop == clearTop }
        val shown = open?.also { broughtBack(it, intent) } ?: Robolectric.buildActivity(type, intent).setup().get()
        destroyFinished()
        return shown
    }

    /**
     * The screen already open that an intent with FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
     * brings back, as Android does: the screens above it finish, and it gets the intent and shows again.
     */
    private fun broughtBack(screen: Activity, intent: Intent) {
        screens().dropWhile { it != screen }.drop(1).forEach { it.finish() }
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        val stage = ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(screen)
        if (stage == Stage.RESUMED) instrumentation.callActivityOnPause(screen)
        instrumentation.callActivityOnNewIntent(screen, intent)
        if (stage == Stage.STOPPED) shownAgain(screen) else reflector(Lifecycle::class.java, screen).performResume(false, "new intent")
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The member leaves the app (home button: every screen shown is paused and stopped, and the
     * process goes to the background), does what [away] does on the device meanwhile, and comes
     * back to this screen, as Android does it.
     */
    fun leaveAndReturn(activity: Activity, away: () -> Unit = {}) {
        val shown = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
            .filter { it.application == activity.application }
        shown.forEach { reflector(Lifecycle::class.java, it).performPause() }
        shown.forEach { reflector(Lifecycle::class.java, it).performStop(false, "home") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        away()
        shownAgain(activity)
    }

    /** The screen is covered by another one it started, as Android does it: paused, then stopped. */
    fun covered(activity: Activity) {
        reflector(Lifecycle::class.java, activity).performPause()
        reflector(Lifecycle::class.java, activity).performStop(false, "covered")
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The screen shows again once the one covering it has finished. */
    fun shownAgain(activity: Activity) {
        reflector(Lifecycle::class.java, activity).performRestart(true)
        reflector(Lifecycle::class.java, activity).performResume(false, "shown again")
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The activity's own lifecycle steps, which Android (and Robolectric's controller) call. */
    @ForType(Activity::class)
    private interface Lifecycle {
        fun performPause()
        fun performStop(preserveWindow: Boolean, reason: String)
        fun performRestart(start: Boolean)
        fun performResume(followedByPause: Boolean, reason: String)
    }

    /** The sign-in wizard's notification step, when it shows: the member chooses "later", then closes it. */
    private fun pushStepLater(wizard: Activity) {
        val later = { wizard.findViewById<View>(R.id.fragment_push_configuration_bouton_plus_tard)?.takeIf { it.isShown } }
        waitFor { later() != null || shadowOf(wizard).peekNextStartedActivity() != null }
        later()?.let {
            touch(it)
            waitFor { wizard.findViewById<View>(R.id.fragment_push_configuration_bouton_fermer)?.isShown == true }
            touch(wizard.findViewById(R.id.fragment_push_configuration_bouton_fermer))
        }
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
