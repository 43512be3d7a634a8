/*
 * Runs the tap-and-hold button inside a coordinator, under an app bar whose toolbar has a title
 * and a navigation icon. A short hold or a cancelled one confirms nothing and leaves the toolbar
 * alone, while a long hold confirms once. The button must also throw when its context is no
 * lifecycle owner.
 */
package com.gardebex.dsd.tapandhold

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.gardebex.dsd.R
import com.gardebex.dsd.attrs
import com.gardebex.dsd.themedActivity
import com.google.android.material.appbar.AppBarLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DsdTapAndHoldButtonTest {

    /** A finger held on the button where it shows in its window for this long, then lifted (or its gesture cancelled). */
    private fun holdFor(button: DsdTapAndHoldButton, millis: Long, end: Int = MotionEvent.ACTION_UP) {
        // Touches aim at the inner tapAndHoldButton view and enter through the root view in window
        // coordinates, as a real finger's would.
        val target = button.findViewById<View>(R.id.tapAndHoldButton)
        val at = IntArray(2).also { target.getLocationInWindow(it) }
        val x = at[0] + target.width / 2f
        val y = at[1] + target.height / 2f
        // Touches only land on a view that is shown and laid out; without this check, events that
        // miss the button would let the no-confirmation asserts pass.
        assertTrue(target.isShown && target.width > 0 && target.height > 0)
        val now = SystemClock.uptimeMillis()
        target.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        // The fake clock advances while the finger is down, so any timer the hold starts can fire
        // before the release.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        target.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now + millis, end, x, y, 0))
        // The further second lets any work queued by the release run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The button in its coordinator, under an app bar whose toolbar has a title and a back icon. */
    private fun button(): DsdTapAndHoldButton {
        val activity = themedActivity()
        val button = DsdTapAndHoldButton(activity, attrs(R.attr.dsdGuidanceBottomBeforeStateStartText to "confirmer"))
        val toolbar = Toolbar(activity).apply { title = "Virement"; navigationIcon = ColorDrawable(Color.BLACK) }
        activity.setContentView(CoordinatorLayout(activity).apply {
            addView(AppBarLayout(activity).apply { addView(toolbar) })
            addView(button, CoordinatorLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        })
        shadowOf(Looper.getMainLooper()).idle()
        return button
    }

    /** An early release neither confirms nor changes the toolbar; the next hold confirms. */
    @Test
    fun holdingConfirmsAndAnEarlyReleaseDoesNot() {
        val button = button()
        // The toolbar is the first child of the coordinator's first child, matching how button()
        // builds the tree.
        val toolbar = ((button.parent as ViewGroup).getChildAt(0) as AppBarLayout).getChildAt(0) as Toolbar
        var confirmations = 0
        button.onTapAndHoldConfirmed = { confirmations++ }
        // A 200 ms hold does not confirm, and the toolbar keeps its title and navigation icon.
        holdFor(button, 200)
        assertEquals(0, confirmations)
        assertEquals("Virement", toolbar.title)
        assertNotNull(toolbar.navigationIcon)

        // A gesture that the system takes away is no hold either
        holdFor(button, 200, MotionEvent.ACTION_CANCEL)
        // Four extra seconds after the cancel give any hold timer time to fire, showing the cancel
        // stopped it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(0, confirmations)

        // A 4000 ms hold confirms; exactly one confirmation shows the short and cancelled holds
        // before it added nothing.
        holdFor(button, 4000)
        assertEquals(1, confirmations)
    }

    @Test
    fun needsALifecycleOwnerContext() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // An application context wrapped in the app theme is no lifecycle owner, so the
        // constructor throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { DsdTapAndHoldButton(context) }
    }
}
