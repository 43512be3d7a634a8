/*
 * A touch down on the deprecated first tertiary button sets exactly the underline paint flag, and
 * the matching up clears the paint flags back to 0.
 */
package com.gardebex.dsd.buttons

import android.graphics.Paint
import android.os.SystemClock
import android.view.MotionEvent
import com.gardebex.dsd.themedActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DsdTertiaryButtonV1Test {

    @Suppress("DEPRECATION")
    @Test
    fun underlinesOnlyWhileTouched() {
        val button = DsdTertiaryButton(themedActivity())
        val now = SystemClock.uptimeMillis()
        // Both events share one timestamp and the point (1, 1); paintFlags is compared by
        // equality, so no other flag may be set.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertEquals(Paint.UNDERLINE_TEXT_FLAG, button.paintFlags)
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
        assertEquals(0, button.paintFlags)
    }
}
