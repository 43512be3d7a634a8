/*
 * Supplies the current time as a new Calendar in a chosen zone; todayInMillis starts from the date
 * picker's UTC today and can be reassigned.
 */
package com.gardebex.mobile.ui.util

import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Calendar
import java.util.TimeZone

object DateUtilToday {
    @JvmStatic
    var todayInMillis: Long = MaterialDatePicker.todayInUtcMilliseconds()

    @JvmStatic
    fun today(timeZone: TimeZone = TimeZone.getDefault()): Calendar {
        return Calendar.getInstance(timeZone)
    }
}
