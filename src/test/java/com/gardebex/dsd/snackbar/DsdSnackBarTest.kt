/*
 * A snackbar made from a view inside a shown screen displays the message and, when asked, the
 * confirmation icon. make throws IllegalArgumentException for a view that was never added to a
 * hierarchy.
 */
package com.gardebex.dsd.snackbar

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.gardebex.dsd.R
import com.gardebex.dsd.themedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DsdSnackBarTest {

    @Test
    fun showsTheMessageAndIconFromAnyViewOfTheScreen() {
        val activity = themedActivity()
        val anchor = View(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(anchor) })

        // The anchor is an ordinary child of a plain FrameLayout content view; iconVisibility =
        // true asks for the confirmation icon.
        val snackBar = DsdSnackBar.make(anchor, "Virement effectué", iconVisibility = true)
        snackBar.show()
        // Idling lets the queued show run before isShown is checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(snackBar.isShown)
        assertEquals("Virement effectué", snackBar.view.findViewById<TextView>(R.id.snackbarMessage).text.toString())
        assertEquals(View.VISIBLE, snackBar.view.findViewById<View>(R.id.snackbarConfirmationIcon).visibility)
    }

    @Test
    fun needsAViewInAScreen() {
        // This View has never been added to any hierarchy, and make rejects it with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { DsdSnackBar.make(View(themedActivity()), "Message") }
    }
}
