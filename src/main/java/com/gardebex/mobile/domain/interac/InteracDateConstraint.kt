/*
 * Builds Material date picker constraints for choosing a start date. The picker can be browsed
 * from year 1 to year 9999 in UTC, but the validator allows only days from today to one year
 * ahead. Twice-monthly schedules use TwiceMonthlyValidator over that window. Other schedules need
 * both a forward and a backward point validator to pass.
 */
package com.gardebex.mobile.domain.interac

import com.gardebex.mobile.ui.util.DateUtil
import com.gardebex.mobile.ui.util.DateUtilToday
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import java.util.Calendar
import java.util.concurrent.TimeUnit

object InteracDateConstraint {

    private const val MIN_DATE_PICKER_YEAR = 1
    private const val MAX_DATE_PICKER_YEAR = 9999
    private const val MIN_DATE_PICKER_DAY = 1
    private const val MAX_DATE_PICKER_DAY = 31
    /**
     * Used as a flat day count, so a window that spans 29 February ends one calendar day before
     * the same date next year.
     */
    const val NUMBER_OF_DAYS_IN_A_YEAR: Long = 365


    /**
     * Build the date constraint when selecting a start date in a time view
     */
    fun buildDateConstraint(isTwiceMonthly: Boolean): CalendarConstraints = setMinAndMax(CalendarConstraints.Builder())
        .setValidator(buildStartDateValidator(isTwiceMonthly))
        .build()

    private fun buildStartDateValidator(isTwiceMonthly: Boolean): CalendarConstraints.DateValidator {
        val today = DateUtilToday.todayInMillis
        // 365 days adds 31,536,000,000 ms to today's value.
        val oneYearFromNow = today + TimeUnit.DAYS.toMillis(NUMBER_OF_DAYS_IN_A_YEAR)

        return if (isTwiceMonthly) {
            TwiceMonthlyValidator(today, oneYearFromNow, DateUtil.UTC_TIMEZONE)
        } else {
            // allOf accepts a day only if every validator accepts it: on or after today and no
            // later than oneYearFromNow.
            CompositeDateValidator.allOf(
                listOf(
                    DateValidatorPointForward.from(today),
                    DateValidatorPointBackward.before(oneYearFromNow)
                )
            )
        }
    }

    private fun setMinAndMax(builder: CalendarConstraints.Builder): CalendarConstraints.Builder {
        val calendar = Calendar.getInstance(DateUtil.UTC_TIMEZONE)
        // Calendar.set(year, month, day) changes only those fields, so the start keeps the current
        // time of day.
        calendar[MIN_DATE_PICKER_YEAR, Calendar.JANUARY] =
            MIN_DATE_PICKER_DAY

        builder.setStart(calendar.timeInMillis)

        // The start was already read into the builder, so reusing the calendar for the end does
        // not change it.
        calendar[MAX_DATE_PICKER_YEAR, Calendar.DECEMBER] = MAX_DATE_PICKER_DAY
        builder.setEnd(calendar.timeInMillis)

        return builder
    }
}
