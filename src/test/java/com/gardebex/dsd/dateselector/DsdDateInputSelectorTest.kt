/*
 * Tests the date input selector and its constraints. Typed digits are reformatted with dashes and
 * read back as the selected date, and an error text shows and colours the label. The preset
 * validator accepts dates only from today to about a year ahead.
 */
package com.gardebex.dsd.dateselector

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.gardebex.dsd.R
import com.gardebex.dsd.attrs
import com.gardebex.dsd.themedActivity
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DsdDateInputSelectorTest {

    @Test
    fun formatsTypedDigitsAndShowsTheError() {
        val activity = themedActivity()
        val selector = DsdDateInputSelector(activity, attrs(R.attr.dsdTitleLabel to "Date du paiement"))
        activity.setContentView(selector)

        // The eight digits become "12-03-2024", with dashes after the day and the month, and
        // selectedDate's string form matches the field.
        selector.findViewById<EditText>(R.id.dateInput).setText("12032024")
        assertEquals("12-03-2024", selector.findViewById<EditText>(R.id.dateInput).text.toString())
        assertEquals("12-03-2024", selector.selectedDate.toString())

        selector.errorText = "Date invalide"
        assertEquals(View.VISIBLE, selector.findViewById<View>(R.id.dateInputErrorText).visibility)
        // Setting errorText shows the error text and turns the label to the error colour; setting
        // null below hides it again.
        assertEquals(activity.getColor(R.color.dsd_error_5), selector.findViewById<TextView>(R.id.dateInputLabel).currentTextColor)
        selector.errorText = null
        assertEquals(View.GONE, selector.findViewById<View>(R.id.dateInputErrorText).visibility)
    }

    @Test
    fun constraintRejectsDatesOutsideTodayToOneYear() {
        val validator = DsdDateSelectorConstraint.buildMinTodayAndMaxOneYearConstraint().dateValidator
        val today = MaterialDatePicker.todayInUtcMilliseconds()
        val day = TimeUnit.DAYS.toMillis(1)
        // Days count in UTC milliseconds from today: yesterday and day 400 fail, day 30 passes,
        // and backwardTodayValidator rejects today itself.
        assertFalse(validator.isValid(today - day))
        assertTrue(validator.isValid(today + 30 * day))
        assertFalse(validator.isValid(today + 400 * day))
        assertFalse(DsdDateSelectorConstraint.backwardTodayValidator.isValid(today))
    }
}
