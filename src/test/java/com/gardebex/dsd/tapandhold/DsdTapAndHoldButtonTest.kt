package com.gardebex.dsd.tapandhold

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.gardebex.dsd.R
import com.gardebex.dsd.attrs
import com.gardebex.dsd.themedActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DsdTapAndHoldButtonTest {

    private fun holdFor(button: DsdTapAndHoldButton, millis: Long) {
        val target = button.findViewById<View>(R.id.tapAndHoldButton)
        val now = SystemClock.uptimeMillis()
        target.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        target.dispatchTouchEvent(MotionEvent.obtain(now, now + millis, MotionEvent.ACTION_UP, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun button(): DsdTapAndHoldButton {
        val activity = themedActivity()
        val button = DsdTapAndHoldButton(activity, attrs(R.attr.dsdGuidanceBottomBeforeStateStartText to "confirmer"))
        activity.setContentView(CoordinatorLayout(activity).apply { addView(button) })
        shadowOf(Looper.getMainLooper()).idle()
        return button
    }

    @Test
    fun holdingConfirmsAndAnEarlyReleaseDoesNot() {
        val early = button()
        var earlyConfirmations = 0
        early.onTapAndHoldConfirmed = { earlyConfirmations++ }
        holdFor(early, 200)
        assertEquals(0, earlyConfirmations)

        val held = button()
        var confirmations = 0
        held.onTapAndHoldConfirmed = { confirmations++ }
        holdFor(held, 4000)
        assertEquals(1, confirmations)
    }

    @Test
    fun needsALifecycleOwnerContext() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        assertThrows(IllegalStateException::class.java) { DsdTapAndHoldButton(context) }
    }
}
