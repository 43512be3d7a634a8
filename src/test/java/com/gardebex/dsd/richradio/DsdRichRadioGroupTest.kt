/*
 * In a group, clicking a button's card checks that button, unchecks the one checked before and
 * reports the new id to the group's listener. A button on its own shows an error message only when
 * it was built with errors enabled.
 */
package com.gardebex.dsd.richradio

import android.view.View
import android.widget.TextView
import com.gardebex.dsd.R
import com.gardebex.dsd.attrs
import com.gardebex.dsd.themedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DsdRichRadioGroupTest {

    @Test
    fun keepsASingleButtonChecked() {
        val activity = themedActivity()
        val group = DsdRichRadioGroup(activity, attrs())
        // create builds a button from parameters: the TEXT type shows its extra text in
        // dsdRrbText, while this STANDARD button has only a label.
        val monthly = DsdRichRadioButton.create(
            DsdRichRadioButtonParameters(activity, DsdRichRadioButton.RichRadioButtonType.TEXT, label = "Mensuel", text = "Chaque mois")
        )
        val weekly = DsdRichRadioButton.create(
            DsdRichRadioButtonParameters(activity, DsdRichRadioButton.RichRadioButtonType.STANDARD, label = "Hebdomadaire")
        )
        group.addView(monthly)
        group.addView(weekly)
        activity.setContentView(group)
        assertEquals("Chaque mois", monthly.findViewById<TextView>(R.id.dsdRrbText).text.toString())

        var checkedId: Int? = null
        group.onCheckedChangeListener = { _, id -> checkedId = id }
        // The click goes to the inner rrbCard view, not to the button itself, so a tap selects
        // through the card.
        monthly.findViewById<View>(R.id.rrbCard).performClick()
        assertTrue(monthly.isChecked)
        weekly.findViewById<View>(R.id.rrbCard).performClick()
        assertTrue(weekly.isChecked)
        assertFalse(monthly.isChecked)
        // The listener is set before both clicks, so checkedId ends as the id of the button
        // checked last.
        assertEquals(weekly.id, checkedId)
    }

    @Test
    fun showsAnErrorOnlyWhenErrorsAreEnabled() {
        val activity = themedActivity()
        val withErrors = DsdRichRadioButton(
            activity, attrs(R.attr.dsdButtonLabel to "Compte", R.attr.dsdErrorEnabled to "true")
        )
        withErrors.errorMessage = "Choisissez un compte"
        val errorText = withErrors.findViewById<TextView>(R.id.rrbErrorText)
        assertEquals(View.VISIBLE, errorText.visibility)
        assertEquals("Choisissez un compte", errorText.text.toString())

        val withoutErrors = DsdRichRadioButton(activity, attrs(R.attr.dsdButtonLabel to "Compte"))
        withoutErrors.errorMessage = "Choisissez un compte"
        // Without dsdErrorEnabled the setter drops the message: the getter returns null, and the
        // error text stays INVISIBLE rather than GONE, so it still takes up its space.
        assertNull(withoutErrors.errorMessage)
        assertEquals(View.INVISIBLE, withoutErrors.findViewById<View>(R.id.rrbErrorText).visibility)
    }
}
