/*
 * Drives the swipe button through its three states with a listener that chains them: a finished
 * SHRINK starts loading, and a finished LOADING starts completion. The recorded order must be
 * SHRINK, LOADING, COMPLETE, and calls made before any swipe must record nothing.
 */
package com.gardebex.dsd.buttons.swipe

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import com.gardebex.dsd.R
import com.gardebex.dsd.attrs
import com.gardebex.dsd.themedActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// MotionLayout times its transition with System.nanoTime: instrumented, it follows Robolectric's clock
@Config(instrumentedPackages = ["androidx.constraintlayout.motion"])
@RunWith(RobolectricTestRunner::class)
class DsdSwipeButtonTest {

    @Test
    fun swipeShrinksThenLoadsThenCompletes() {
        val activity = themedActivity()
        val button = DsdSwipeButton(activity, attrs(android.R.attr.text to "Glisser pour payer"))
        activity.setContentView(button)
        assertEquals("Glisser pour payer", button.findViewById<TextView>(R.id.swipeButton_text).text.toString())

        val states = mutableListOf<DsdSwipeButton.State>()
        // The listener runs after each finished animation, so the state changes it starts report
        // back into the same list.
        button.animationListener = object : DsdSwipeButton.Listener {
            override fun onAnimationFinish(completedState: DsdSwipeButton.State) {
                states += completedState
                when (completedState) {
                    DsdSwipeButton.State.SHRINK -> button.toLoadingState()
                    DsdSwipeButton.State.LOADING -> button.toCompleteState()
                    else -> Unit
                }
            }
        }
        // Out of order, the steps do nothing
        button.toCompleteState()
        button.toLoadingState()
        assertEquals(emptyList<DsdSwipeButton.State>(), states)

        // The user's swipe runs the motion to its end, the shrunk state; MotionLayout steps it at each frame
        val looper = shadowOf(Looper.getMainLooper())
        // Idling first lets layout give the MotionLayout a size, which the bitmap below needs:
        // createBitmap rejects a zero width or height.
        looper.idle()
        val motion = button.findViewById<MotionLayout>(R.id.swipeButton_motion_layout)
        motion.transitionToEnd()
        val frame = Canvas(Bitmap.createBitmap(motion.width, motion.height, Bitmap.Config.ARGB_8888))
        // Twenty 50 ms steps give the transition one second of clock, each step followed by a draw
        // into the offscreen canvas.
        repeat(20) {
            looper.idleFor(Duration.ofMillis(50))
            motion.draw(frame)
        }
        // The extra second lets the LOADING and COMPLETE steps, started from inside the listener,
        // finish and report.
        looper.idleFor(Duration.ofSeconds(1))

        assertEquals(
            listOf(DsdSwipeButton.State.SHRINK, DsdSwipeButton.State.LOADING, DsdSwipeButton.State.COMPLETE),
            states
        )
    }
}
