/*
 * Tests the second-version tertiary buttons. One checks the brand button's text, colour, icons and
 * dimming when disabled. Another checks that only a lifted finger clicks, not a cancelled gesture,
 * and a third that the icon and tint setters reject resources of the wrong type with their own
 * messages.
 */
package com.gardebex.dsd.buttons.tertiary.v2

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.gardebex.dsd.R
import com.gardebex.dsd.attrs
import com.gardebex.dsd.themedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DsdTertiaryButtonTest {

    @Test
    fun brandButtonShowsTextAndArrowAndDimsWhenDisabled() {
        val activity = themedActivity()
        val button = DsdTertiaryBrandButton(activity, attrs(R.attr.dsdTertiaryButtonText to "Voir le détail"))
        val text = button.findViewById<TextView>(R.id.tertiaryButtonTextView)
        assertEquals("Voir le détail", text.text.toString())
        // The brand button's text takes the brand button background colour; by default the left
        // icon shows and the right one is GONE.
        assertEquals(activity.getColor(R.color.dsd_background_button_brand), text.currentTextColor)
        assertEquals(View.VISIBLE, button.findViewById<View>(R.id.tertiaryButtonLeftIcon).visibility)
        assertEquals(View.GONE, button.findViewById<View>(R.id.tertiaryButtonRightIcon).visibility)

        button.isEnabled = false
        // Disabling sets the text's alpha to exactly 0.4.
        assertEquals(0.4f, text.alpha)
    }

    /** A finger on the button whose gesture the system cancels clicks nothing; a lifted one clicks once. */
    @Test
    fun onlyALiftedFingerClicks() {
        val activity = themedActivity()
        val button = DsdTertiaryBrandButton(activity, attrs(R.attr.dsdTertiaryButtonText to "Voir le détail"))
        activity.setContentView(button)
        // Idling lets layout run, so the button has a size and a window position before touches
        // are aimed at its centre.
        shadowOf(Looper.getMainLooper()).idle()
        var clicks = 0
        button.setOnClickListener { clicks++ }
        val at = IntArray(2).also { button.getLocationInWindow(it) }
        val now = SystemClock.uptimeMillis()
        // Events go to the root view at the button's centre in window coordinates, so they pass
        // through normal touch dispatch as a real finger would.
        val finger = { action: Int ->
            button.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + button.width / 2f, at[1] + button.height / 2f, 0))
        }
        finger(MotionEvent.ACTION_DOWN)
        finger(MotionEvent.ACTION_CANCEL)
        assertEquals(0, clicks)
        finger(MotionEvent.ACTION_DOWN)
        finger(MotionEvent.ACTION_UP)
        assertEquals(1, clicks)
    }

    @Test
    fun rejectsResourcesOfTheWrongType() {
        val button = DsdTertiaryNeutralButton(themedActivity())
        // R.string.dsd_error_icon is a string resource, so both setters must throw
        // IllegalArgumentException, each with its own message.
        val drawableError = assertThrows(IllegalArgumentException::class.java) { button.leftIcon = R.string.dsd_error_icon }
        assertEquals("La ressource fournie n'est pas une image.", drawableError.message)
        val colorError = assertThrows(IllegalArgumentException::class.java) { button.leftIconTint = R.string.dsd_error_icon }
        assertEquals("La ressource fournie n'est pas une couleur.", colorError.message)
    }
}
