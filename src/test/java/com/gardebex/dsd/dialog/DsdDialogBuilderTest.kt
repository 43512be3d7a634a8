/*
 * An untyped dialog uses its own title view, stacks the negative button under the positive one and
 * cannot be cancelled by touching outside. A typed dialog instead puts its title in the standard
 * alertTitle view.
 */
package com.gardebex.dsd.dialog

import android.content.DialogInterface
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.gardebex.dsd.R
import com.gardebex.dsd.themedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DsdDialogBuilderTest {

    @Test
    fun showsItsTitleAndStacksTheButtonsOnAPhone() {
        val dialog = DsdDialogBuilder(themedActivity())
            .setTitle("Supprimer le favori ?")
            .setPositiveButton("Supprimer", null)
            .setNegativeButton("Annuler", null)
            .show()

        assertEquals("Supprimer le favori ?", dialog.findViewById<TextView>(R.id.dialog_title)!!.text.toString())
        val positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        val negative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        // Stacking is read from the negative button's ConstraintLayout params: its top is tied to
        // the positive button's bottom.
        assertEquals(positive.id, (negative.layoutParams as ConstraintLayout.LayoutParams).topToBottom)
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside)
    }

    @Test
    fun typedDialogKeepsTheStandardTitle() {
        val dialog = DsdDialogBuilder(themedActivity(), DsdDialogBuilder.Type.WARNING)
            .setTitle("Attention")
            .setPositiveButton("OK", null)
            .show()
        // findViewById returns null when no view has the id, so this shows the custom title view
        // is not in the typed dialog.
        assertNull(dialog.findViewById<TextView>(R.id.dialog_title))
        assertEquals("Attention", dialog.findViewById<TextView>(R.id.alertTitle)!!.text.toString())
    }
}
