/*
 * A label built from attributes must show its text, size, variant colour and icon. setVariant and
 * setText must change the colour and text afterwards. An icon that is not a drawable is rejected,
 * and the icon view stays hidden.
 */
package com.gardebex.dsd.label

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

@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class DsdLabelTest {

    @Test
    fun showsVariantIconAndTextAndFollowsItsBindingAdapters() {
        val activity = themedActivity()
        val label = DsdLabel(
            activity,
            attrs(
                R.attr.dsdLabelVariant to "information",
                R.attr.dsdLabelSize to "small",
                R.attr.dsdLabelIcon to "@drawable/dsd_ic_alertes_rempli_information",
                android.R.attr.text to "Nouveau",
            )
        )
        val text = label.findViewById<TextView>(R.id.labelText)
        assertEquals("Nouveau", text.text.toString())
        assertEquals(DsdLabel.Size.SMALL, label.size)
        // The "information" variant colours the text with the information font colour; after
        // setVariant(RED) it takes the dsd_error_T colour instead.
        assertEquals(activity.getColor(R.color.dsd_font_information), text.currentTextColor)
        assertEquals(View.VISIBLE, label.findViewById<View>(R.id.labelIcon).visibility)

        label.setVariant(DsdLabel.Variant.RED)
        label.setText("Expiré")
        assertEquals(activity.getColor(R.color.dsd_error_T), text.currentTextColor)
        assertEquals("Expiré", text.text.toString())
    }

    @Test
    fun rejectsAnIconThatIsNoDrawable() {
        val label = DsdLabel(themedActivity(), attrs())
        // A string resource given as icon throws IllegalArgumentException, and the icon view stays
        // GONE, as it is with no icon.
        assertThrows(IllegalArgumentException::class.java) { label.icon = R.string.dsd_error_icon }
        assertEquals(View.GONE, label.findViewById<View>(R.id.labelIcon).visibility)
    }
}
