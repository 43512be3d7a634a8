/*
 * Builds an error alert from layout-style attributes and checks its type and text colour. It then
 * adds a hyperlink, fires the link's clickable span and removes the link again, checking the text
 * at each step.
 */
package com.gardebex.dsd.alerts

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.gardebex.dsd.R
import com.gardebex.dsd.attrs
import com.gardebex.dsd.themedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DsdAlertTest {

    @Test
    fun showsItsTypeAndHandsTheHyperlinkClickOn() {
        val activity = themedActivity()
        val alert = DsdAlert(activity, attrs(R.attr.dsdAlertType to "error", android.R.attr.text to "Paiement refusé"))
        activity.setContentView(alert)
        val text = alert.findViewById<TextView>(R.id.alert_text)
        assertEquals(DsdAlert.Type.ERROR, alert.type)
        assertEquals(activity.getColor(R.color.dsd_font_error), text.currentTextColor)

        var clicked: DsdAlert? = null
        // setHyperTextLink appends the link after one space, giving "Paiement refusé Réessayer",
        // and its callback receives the alert itself; single() below also requires exactly one
        // clickable span in the text.
        alert.setHyperTextLink("Réessayer") { clicked = it }
        assertEquals("Paiement refusé Réessayer", text.text.toString())
        (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java).single().onClick(text)
        assertSame(alert, clicked)

        alert.deleteHyperLink()
        assertEquals("Paiement refusé", text.text.toString())
    }
}
