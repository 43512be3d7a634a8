/*
 * Calendar date helpers: removeTime zeroes the time fields and returns the same instance, and
 * isToday compares only year, month and day against the current date in the given time zone.
 */
package com.gardebex.mobile.ui.util.extensions

import java.util.Calendar
import java.util.TimeZone

fun Calendar.isToday(timeZone: TimeZone = TimeZone.getDefault()): Boolean {
    return Calendar.getInstance(timeZone).removeTime().let {
        this.get(Calendar.YEAR) == it.get(Calendar.YEAR) &&
                this.get(Calendar.MONTH) == it.get(Calendar.MONTH) &&
                this.get(Calendar.DAY_OF_MONTH) == it.get(Calendar.DAY_OF_MONTH)
    }
}

/**
 * Mutates the receiver, so pass a copy if its original time is still needed.
 */
fun Calendar.removeTime() = apply {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}
