/*
 * In counter mode the text area shows the typed length against the maximum and marks a required
 * label with "* ". As optional it appends "(facultatif)". Typed text is capped at MAX_LENGTH even
 * when the attribute asks for more, and an error message shows and hides its layout.
 */
package com.gardebex.dsd.textarea

import android.view.View
import android.widget.TextView
import com.gardebex.dsd.R
import com.gardebex.dsd.attrs
import com.gardebex.dsd.themedActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DsdTextAreaTest {

    @Test
    fun countsCharactersAndMarksTheRequiredLabel() {
        val activity = themedActivity()
        val textArea = DsdTextArea(
            activity,
            attrs(
                R.attr.dsdTextAreaType to "counter",
                R.attr.dsdTextAreaIsRequired to "true",
                R.attr.dsdTextAreaMaxLength to "50",
                android.R.attr.label to "Message",
            )
        )
        activity.setContentView(textArea)

        textArea.textAreaEditText.setText("Bonjour")

        // "Bonjour" has 7 characters, shown as "7" beside "/50", which comes from
        // dsdTextAreaMaxLength.
        assertEquals("7", textArea.findViewById<TextView>(R.id.view_text_area_counter).text.toString())
        assertEquals("/50", textArea.findViewById<TextView>(R.id.view_text_area_counter_max_length).text.toString())
        assertEquals("* Message", textArea.label.toString())
    }

    @Test
    fun capsTheLengthAndShowsThenClearsTheError() {
        val activity = themedActivity()
        val textArea = DsdTextArea(
            activity,
            attrs(R.attr.dsdTextAreaMaxLength to "1000", R.attr.dsdTextAreaIsOptional to "true", android.R.attr.label to "Note")
        )
        textArea.textAreaEditText.setText("a".repeat(500))
        // The attribute asks for 1000, but after 500 typed characters the text equals
        // DsdTextArea.MAX_LENGTH, so that constant is below 500 and caps the input.
        assertEquals(DsdTextArea.MAX_LENGTH, textArea.text!!.length)
        assertEquals("Note (facultatif)", textArea.label.toString())

        textArea.errorMessage = "Message trop long"
        assertEquals(View.VISIBLE, textArea.findViewById<View>(R.id.view_text_area_error_layout).visibility)
        assertEquals("Message trop long", textArea.findViewById<TextView>(R.id.view_text_area_error_text).text.toString())
        // Null clears the message and hides the whole error layout, not just its text.
        textArea.errorMessage = null
        assertEquals(View.GONE, textArea.findViewById<View>(R.id.view_text_area_error_layout).visibility)
    }
}
