package com.gardebex.mobile

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.gardebex.mobile.ui.accueil.HomeActivity
import com.gardebex.mobile.ui.configuration.ConfigurationActivity
import com.gardebex.mobile.ui.launcher.LauncherActivity
import com.gardebex.mobile.ui.sommaire.SommaireActivity
import com.gardebex.mobile.ui.util.ProgressDialogFragment
import com.gardebex.stubs.androidkeystore.AndroidKeyStoreProvider
import com.gardebex.stubs.backend.BackendStandIn
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/*
 * What a member does in the tests, from the app's start: the province choice, home, the sign-in, taps,
 * and waits for the screens that follow. Failures name what the screen shows and the stand-in's log.
 */

private var backend: BackendStandIn? = null

/** The backend stand-in with its state fresh from the data file, and the device's key store: each test's start. */
fun startBackend(): BackendStandIn {
    AndroidKeyStoreProvider.install()
    return BackendStandIn.start().also { backend = it }
}

private fun standInLog() = "stand-in log: ${backend?.log}"

/** Home after the province choice (on a first start only), started with the given intent or the launcher's. */
fun home(intent: Intent? = null): Activity {
    val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
    launcher.findViewById<View>(R.id.wizard_button_quebec)?.let { touch(it) }
    val toHome = shadowOf(launcher).nextStartedActivity
    return Robolectric.buildActivity(HomeActivity::class.java, intent ?: toHome).setup().get()
}

/** Home, once its sign-in button (shown after home has read the saved biometric accounts) has been tapped. */
fun signInFromHome(): Activity {
    val home = home()
    waitFor { home.findViewById<View>(R.id.connectButton) != null }
    touch(home.findViewById(R.id.connectButton))
    return home
}

/** The summary after a sign-in from home (and the configuration steps of a first sign-in), showing the accounts. */
fun signIn(): SommaireActivity = summaryAfter(signInFromHome())

/**
 * The configuration steps of a first sign-in that this screen starts, then the summary once it shows the accounts;
 * the security overlay that shows over the hub shortly after (once a member) is put off with "Plus tard", unless kept.
 */
fun summaryAfter(signIn: Activity, securityOverlayKept: Boolean = false): SommaireActivity {
    var summary = next(signIn)
    if (summary is ConfigurationActivity) summary = next(summary)
    assertTrue("${summary.javaClass.simpleName} shows ${texts(summary)}", summary is SommaireActivity)
    // The operations account's number, in either language
    waitForTexts(summary, "30001-1234567")
    if (!securityOverlayKept) {
        val accountsShown = SystemClock.uptimeMillis()
        waitFor { securityOverlayLater(summary) != null || SystemClock.uptimeMillis() - accountsShown > 2000 }
        securityOverlayLater(summary)?.let { putOffSecurityOverlay(summary as SommaireActivity) }
    }
    return summary as SommaireActivity
}

/** The security overlay's "Plus tard", where the overlay shows over the hub. */
private fun securityOverlayLater(summary: Activity): View? =
    RunningApp.findText(summary.window.decorView, summary.getString(R.string.onboarding_security_skip))?.takeIf { it.isShown }

/**
 * "Plus tard" on the security overlay; it takes the hub back, which loads the summary again: the member waits until
 * the overlay and the loader are gone.
 */
fun putOffSecurityOverlay(summary: SommaireActivity) {
    touch(securityOverlayLater(summary) ?: throw AssertionError("no security overlay among ${texts(summary)}"))
    waitFor { securityOverlayLater(summary) == null && summary.supportFragmentManager.findFragmentByTag(ProgressDialogFragment.TAG) == null }
}

/** The activity's next screen, set up, once its WebView's loads and its calls have run. */
fun next(activity: Activity): Activity =
    RunningApp.next(activity) ?: throw AssertionError("${activity.javaClass.simpleName} started nothing; ${standInLog()}")

/** The intent of the first screen the activity started that matches (it may have started others before). */
fun startedIntent(activity: Activity, matches: (Intent) -> Boolean): Intent {
    var intent: Intent? = null
    waitFor { intent = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull(matches); intent != null }
    return intent!!
}

/** The intent of the first screen of that type that the activity started. */
fun startedIntent(activity: Activity, type: Class<out Activity>): Intent = startedIntent(activity) { it.component?.className == type.name }

/** The screen of that type that the activity started, set up. */
fun <T : Activity> started(activity: Activity, type: Class<T>): T =
    Robolectric.buildActivity(type, startedIntent(activity, type)).setup().get()

/** Home's drawer, opened from the toolbar's menu button (a touch while it slides would grab it), and the row of this item (one of the stand-in's menu) tapped. */
fun tapHomeMenuItem(home: Activity, item: String) {
    val toolbar = home.findViewById<Toolbar>(R.id.toolbarAccueil)
    touch((0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton })
    var row: View? = null
    val drawer = home.findViewById<DrawerLayout>(R.id.drawerLayout)
    waitFor { row = RunningApp.findText(home.window.decorView, item)?.takeIf { drawer.isDrawerOpen(GravityCompat.START) && it.height > 0 }; row != null }
    touch(row!!)
}

/** Taps the view that shows this text, through its nearest view that takes taps. */
fun tap(activity: Activity, text: String) = tapIn(activity.window.decorView, text)

/** Taps the view under this root that shows this text, with a finger on the text where it shows. */
fun tapIn(root: View, text: String) =
    touch(RunningApp.findText(root, text) ?: throw AssertionError("no \"$text\" among ${RunningApp.texts(root)}"))

/**
 * A finger's tap on the middle of the view where it shows in its window: the touch goes down and up at
 * that place and reaches whatever view lies there, as on a screen; a view of no size or out of the
 * window can't be touched.
 */
fun touch(view: View) {
    shadowOf(Looper.getMainLooper()).idle()
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val root = view.rootView
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    assertTrue("$view can't be touched: ${view.width}x${view.height} at (${at[0]}, ${at[1]}) in ${root.width}x${root.height}, shown ${view.isShown}",
        view.isShown && view.width > 0 && view.height > 0 && x < root.width && y < root.height && x >= 0 && y >= 0)
    val down = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), it, x, y, 0)
        root.dispatchTouchEvent(event)
        event.recycle()
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** The device turned: the screen is made again; the new one. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> turned(activity: T): T {
    activity.recreate()
    shadowOf(Looper.getMainLooper()).idle()
    return (activity.application as TestApplicationGardebex).screens.last() as T
}

/** These fragments and every fragment nested in them. */
fun fragments(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + fragments(it.childFragmentManager.fragments) }

/** The value written whole, as into a bundle or saved state, and read back. */
@Suppress("UNCHECKED_CAST")
fun <T> serializedAgain(value: T): T {
    val bytes = ByteArrayOutputStream().also { out -> ObjectOutputStream(out).use { it.writeObject(value) } }.toByteArray()
    return ObjectInputStream(bytes.inputStream()).readObject() as T
}

/** The texts the screen shows. */
fun texts(activity: Activity) = RunningApp.texts(activity.window.decorView)

/** Lets the app run, its WebView's loads included, until the condition holds; fails if it doesn't. */
fun waitFor(condition: () -> Boolean) =
    assertTrue("timed out; ${standInLog()}", RunningApp.waitFor { StandInBrowser.browse(); condition() })

/** Lets the app run until the screen shows all these texts. */
fun waitForTexts(activity: Activity, vararg wanted: String) =
    assertTrue("${activity.javaClass.simpleName} shows ${texts(activity)}; ${standInLog()}",
        RunningApp.waitFor { StandInBrowser.browse(); texts(activity).containsAll(wanted.toList()) })
