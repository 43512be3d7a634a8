/*
 * Builds CalendarConstraints and validators for MaterialDatePicker: one set allows today onwards,
 * another today through 365 days ahead. All bounds derive from today's UTC midnight, read once
 * when the object is first used and then fixed for the life of the process.
 */
package com.gardebex.dsd.dateselector

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DsdDateSelectorConstraint {

    const val NUMBER_OF_DAYS_IN_A_YEAR = 365

    private val todayTimeMillis = MaterialDatePicker.todayInUtcMilliseconds()
    /**
     * 365 × 86,400,000 = 31,536,000,000 ms after today's UTC midnight.
     */
    private val oneYearFromTodayTimeMillis = todayTimeMillis + TimeUnit.DAYS.toMillis(NUMBER_OF_DAYS_IN_A_YEAR.toLong())
    /**
     * Upper bound for the open-ended constraint, computed in the default time zone rather than
     * UTC.
     */
    private val maxTimeMillis = Calendar.getInstance(TimeZone.getDefault()).apply {
        set(3000, Calendar.DECEMBER, 31)
    }.timeInMillis
    /**
     * Allows only dates up to one millisecond before today's midnight, so today itself is
     * excluded.
     */
    val backwardTodayValidator: CalendarConstraints.DateValidator =
        DateValidatorPointBackward.before(todayTimeMillis - 1)


    fun buildMinTodayConstraint(): CalendarConstraints {
        return CalendarConstraints.Builder()
            .setMinAndMax(todayTimeMillis, maxTimeMillis)
            .setValidator(DateValidatorPointForward.from(todayTimeMillis))
            .build()
    }

    fun buildMinTodayAndMaxOneYearConstraint(): CalendarConstraints {
        return CalendarConstraints.Builder()
            .setMinAndMax(todayTimeMillis, oneYearFromTodayTimeMillis)
            .setValidator(buildMinTodayAndMaxOneYearValidator())
            .build()
    }

    /**
     * Start and end limit the months the calendar shows; the validators decide which days in them
     * are selectable.
     */
    private fun CalendarConstraints.Builder.setMinAndMax(min: Long, max: Long) = apply {
        setStart(min)
        setEnd(max)
    }

    /**
     * Both validators must pass, giving today through the day 365 days later, both ends included.
     */
    private fun buildMinTodayAndMaxOneYearValidator() =
        CompositeDateValidator.allOf(
            listOf(
                DateValidatorPointForward.from(todayTimeMillis),
                DateValidatorPointBackward.before(oneYearFromTodayTimeMillis),
            )
        )

    /**
     * Allows dates at or before the given UTC millis.
     */
    fun backwardBeforeValidator(before: Long) = DateValidatorPointBackward.before(before)
}
