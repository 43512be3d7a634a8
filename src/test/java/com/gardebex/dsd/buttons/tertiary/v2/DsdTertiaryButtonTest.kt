package com.gardebex.dsd.buttons.tertiary.v2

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

@RunWith(RobolectricTestRunner::class)
class DsdTertiaryButtonTest {

    @Test
    fun brandButtonShowsTextAndArrowAndDimsWhenDisabled() {
        val activity = themedActivity()
        val button = DsdTertiaryBrandButton(activity, attrs(R.attr.dsdTertiaryButtonText to "Voir le détail"))
        val text = button.findViewById<TextView>(R.id.tertiaryButtonTextView)
        assertEquals("Voir le détail", text.text.toString())
        assertEquals(activity.getColor(R.color.dsd_background_button_brand), text.currentTextColor)
        assertEquals(View.VISIBLE, button.findViewById<View>(R.id.tertiaryButtonLeftIcon).visibility)
        assertEquals(View.GONE, button.findViewById<View>(R.id.tertiaryButtonRightIcon).visibility)

        button.isEnabled = false
        assertEquals(0.4f, text.alpha)
    }

    @Test
    fun rejectsResourcesOfTheWrongType() {
        val button = DsdTertiaryNeutralButton(themedActivity())
        val drawableError = assertThrows(IllegalArgumentException::class.java) { button.leftIcon = R.string.dsd_error_icon }
        assertEquals("La ressource fournie n'est pas une image.", drawableError.message)
        val colorError = assertThrows(IllegalArgumentException::class.java) { button.leftIconTint = R.string.dsd_error_icon }
        assertEquals("La ressource fournie n'est pas une couleur.", colorError.message)
    }
}
