/*
 * Computes the date of the last occurrence of a recurring schedule from its start date and
 * occurrence count, for half-monthly, monthly, quarterly, six-monthly and yearly steps. Each
 * public method of InteracEndDateCalculator subtracts one from the count, because the start date
 * is the first occurrence. It then calls a FromToday extension when isDateToday matches the start
 * against the constructor's today, and a plain extension otherwise. The extensions copy the date
 * into a Calendar in the given time zone, add months or years, and then set the day of month by
 * hand for month-end and February cases.
 */
package com.gardebex.mobile.ui.interac.transfer.frequency

import com.gardebex.mobile.ui.util.extensions.inLeapYear
import com.gardebex.mobile.ui.util.extensions.isMultiple
import com.gardebex.mobile.ui.util.extensions.removeTime
import com.gardebex.mobile.ui.util.extensions.toCalendar
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.MONTH
import java.util.Date
import java.util.TimeZone

class InteracEndDateCalculator(private val today: Date, private val timezone: TimeZone) {

    /**
     * Both dates go through toCalendar(timezone).removeTime() before comparing, so the check uses
     * the injected today, not the device clock.
     */
    private fun Date.isDateToday(): Boolean = today.toCalendar(timezone).removeTime() == this.toCalendar(timezone).removeTime()

    fun calculateBimonthlyEndDate(startDate: Date, occurrence: Int): Date {
        // Example: a Jan 15 start that is not today, with 5 occurrences, takes 4 half-month steps
        // and ends Mar 15.
        return if(startDate.isDateToday()) startDate.addBimonthlyOccurrencesFromToday(occurrence - 1, timezone) else startDate.addBimonthlyOccurrences(occurrence - 1, timezone)
    }

    fun calculateMonthlyEndDate(startDate: Date, occurrence: Int): Date {
        return if(startDate.isDateToday()) startDate.addMonthsFromToday(occurrence - 1, timezone) else startDate.addMonths(occurrence - 1, timezone)
    }

    fun calculateQuarterlyEndDate(startDate: Date, occurrence: Int): Date {
        return if(startDate.isDateToday()) {
            // The count becomes a month count here: 4 occurrences add 9 months, so Mar 31 gives
            // Dec 31 through addMonths, or Dec 30 when the start is today.
            startDate.addMonthsQuarterlyFromToday((occurrence - 1) * QUARTERLY_MONTHS, timezone)
        } else {
            startDate.addMonths((occurrence - 1) * QUARTERLY_MONTHS, timezone)
        }
    }

    fun calculateBiannuallyEndDate(startDate: Date, occurrence: Int): Date {
        return if(startDate.isDateToday()) {
            startDate.addMonthsBiannuallyFromToday((occurrence - 1) * BIANNUALLY_MONTHS, timezone)
        } else {
            startDate.addMonths((occurrence - 1) * BIANNUALLY_MONTHS, timezone)
        }
    }

    fun calculateAnnuallyEndDate(startDate: Date, occurrence: Int): Date {
        return if(startDate.isDateToday()) {
            startDate.addYearsFromToday(occurrence - 1, timezone)
        } else {
            startDate.addYears(occurrence - 1, timezone)
        }
    }

    companion object {
        private const val QUARTERLY_MONTHS = 3
        private const val BIANNUALLY_MONTHS = 6
    }
}

/**
 * Treats each occurrence as a half-month step that alternates between day 15 and day 30, so two
 * steps make one month.
 */
internal fun Date.addBimonthlyOccurrences(occurrences: Int, timezone: TimeZone): Date {
    val cal = Calendar.getInstance(timezone)
    cal.time = this
    val initialMonth = cal[Calendar.MONTH]
    val initialDay = cal[Calendar.DAY_OF_MONTH]
    if (occurrences.isMultiple(2)) {
        cal.add(Calendar.MONTH, occurrences / 2)
        if (initialMonth == 1) {
            // For February starts, a result day other than 15 moves to the 30th unless the result
            // is still in February; Feb 28 with 2 occurrences becomes Mar 28, then Mar 30.
            if (!(cal[Calendar.DAY_OF_MONTH] == 15 || cal[Calendar.MONTH] == 1)) cal[Calendar.DAY_OF_MONTH] = 30
        } else {
            cal.handleLeapDayException()
        }
    } else {
        cal.add(Calendar.MONTH, (occurrences - 1) / 2)
        // A 15th start moves to the same month's end slot (28 in February); any other start rolls
        // into the next month's 15th, so Jan 30 with one occurrence becomes Feb 15.
        if (initialDay == 15) {
            val dateDay = if (cal[Calendar.MONTH] == 1) 28 else 30
            cal[Calendar.DAY_OF_MONTH] = dateDay
        } else {
            cal.add(Calendar.MONTH, 1)
            cal[Calendar.DAY_OF_MONTH] = 15
        }
    }
    return cal.time
}

/**
 * The today calendar is set from this same date, so the leap-year check below compares the start
 * year with the result year.
 */
internal fun Date.addBimonthlyOccurrencesFromToday(occurrences: Int, timezone: TimeZone): Date {
    val cal = Calendar.getInstance(timezone)
    cal.time = this
    val today = Calendar.getInstance(timezone)
    today.time = this
    val initialDay: Int = today[Calendar.DAY_OF_MONTH]
    if (occurrences.isMultiple(2)) {
        val afterLastOccurrence = Calendar.getInstance(timezone)
        afterLastOccurrence.time = this
        afterLastOccurrence.add(Calendar.MONTH, occurrences / 2)
        // An even count that lands in February returns the 28th at once for any start not on the
        // 15th; Dec 30 with 4 occurrences gives Feb 28.
        if (afterLastOccurrence[Calendar.MONTH] == 1 && initialDay != 15) {
            afterLastOccurrence[Calendar.DAY_OF_MONTH] = 28
            return afterLastOccurrence.time
        }
    }
    // Only February results from a 15th start are set here; every other case drops this shift and
    // reruns addBimonthlyOccurrences on the original date with the full count.
    cal.add(Calendar.MONTH, (occurrences - 1) / 2)
    if (cal[Calendar.MONTH] == 1 && initialDay == 15 && cal.time.inLeapYear() && today.time.inLeapYear()) {
        cal[Calendar.DAY_OF_MONTH] = 29
    } else if (cal[Calendar.MONTH] == 1 && initialDay == 15) {
        cal[Calendar.DAY_OF_MONTH] = 28
    } else {
        cal.time = addBimonthlyOccurrences(occurrences, timezone)
    }
    return cal.time
}

/**
 * Calendar.add clamps to the month's last day, so Jan 31 plus one month gives Feb 28 or 29; the
 * leap-day step then turns a 29 into 28.
 */
internal fun Date.addMonths(occurrences: Int, timezone: TimeZone): Date {
    val cal = Calendar.getInstance(timezone)
    cal.time = this
    cal.add(Calendar.MONTH, occurrences)
    cal.handleLeapDayException()
    return cal.time
}

internal fun Date.addMonthsFromToday(occurrences: Int, timezone: TimeZone): Date {
    val cal = Calendar.getInstance(timezone)
    cal.time = this

    val startDate = cal.time
    val initialDay = cal[Calendar.DAY_OF_MONTH]
    val initialMonth = cal[Calendar.MONTH]
    cal.add(MONTH, occurrences)

    val dateMonth = cal[MONTH]
    // MONTH is zero-based, so 0 and 1 mean January and February; Jan 31 plus 2 months becomes Mar
    // 29 or Mar 28, depending on the start date's inLeapYear().
    if ((initialDay in listOf(29, 30, 31)) && (initialMonth in listOf(0, 1))) {
        val dateDay = when (dateMonth) {
            1 -> 28
            else -> if (startDate.inLeapYear()) 29 else 28
        }
        cal[Calendar.DAY_OF_MONTH] = dateDay
    } else if (initialDay == 31 && (initialMonth in listOf(2, 4, 7, 9))) {
        val dateDay = when (dateMonth) {
            1 -> 28
            else -> 30
        }
        cal[Calendar.DAY_OF_MONTH] = dateDay
    } else if (initialDay == 31 && (initialMonth in listOf(6, 11))) {
        when (dateMonth) {
            1 -> {
                cal[Calendar.DAY_OF_MONTH] = 28
            }
        }
    } else cal.handleLeapDayException()
    return cal.time
}


internal fun Date.addMonthsQuarterlyFromToday(occurrences: Int, timezone: TimeZone): Date {
    val cal = Calendar.getInstance(timezone)
    cal.time = this

    val startDate = cal.time
    val initialDay = cal[Calendar.DAY_OF_MONTH]
    val initialMonth = cal[Calendar.MONTH]
    cal.add(MONTH, occurrences)

    // The start plus one year only feeds inLeapYear() for November 29 and 30 starts.
    val nextYear = Calendar.getInstance(timezone)
    nextYear.time = startDate
    nextYear.add(Calendar.YEAR, 1)
    val nextYearDate = nextYear.time

    val dateMonth = cal[MONTH]
    if ((initialDay in listOf(29, 30)) && (initialMonth in listOf(10))) {
        val dateDay = when (dateMonth) {
            1 -> 28
            else -> if (nextYearDate.inLeapYear()) 29 else 28
        }
        cal[Calendar.DAY_OF_MONTH] = dateDay
    } else if (initialDay == 31 && (initialMonth in listOf(0, 2, 7))) {
        val dateDay = when (dateMonth) {
            1 -> 28
            else -> 30
        }
        cal[Calendar.DAY_OF_MONTH] = dateDay
    } else cal.handleLeapDayException()
    return cal.time
}

internal fun Date.addMonthsBiannuallyFromToday(occurrences: Int, timezone: TimeZone): Date {
    val cal = Calendar.getInstance(timezone)
    cal.time = this
    val startDate = cal.time
    val initialDay = cal[Calendar.DAY_OF_MONTH]
    val initialMonth = cal[MONTH]
    cal.add(MONTH, occurrences)

    val today = Calendar.getInstance(timezone)
    today.time = startDate
    today.add(Calendar.YEAR, 1)
    val nextYearDate = today.time

    val dateMonth = cal[MONTH]
    // An August 29 to 31 start lands on the 28th in February; any other result gets 29 or 28,
    // depending on the start plus one year.
    if ((initialDay in listOf(29, 30, 31)) && (initialMonth in listOf(7))) {
        val dateDay =
            when (dateMonth) {
                1 -> 28
                else -> if (nextYearDate.inLeapYear()) 29 else 28
            }
        cal[DAY_OF_MONTH] = dateDay
    } else if (initialDay == 31 && (initialMonth in listOf(2, 4, 9, 11))) {
        cal[DAY_OF_MONTH] = 30
    } else cal.handleLeapDayException()
    return cal.time
}

/**
 * There is no leap-day step here: Calendar.add alone sends Feb 29 plus one year to Feb 28, while
 * plus four years keeps Feb 29.
 */
internal fun Date.addYears(occurrences: Int, timezone: TimeZone): Date {
    val cal = Calendar.getInstance(timezone)
    cal.time = this
    cal.add(Calendar.YEAR, occurrences)
    return cal.time
}

internal fun Date.addYearsFromToday(occurrences: Int, timezone: TimeZone): Date {
    val cal = Calendar.getInstance(timezone)
    cal.time = this
    cal.add(Calendar.YEAR, occurrences)
    // Unlike addYears, this turns Feb 29 plus four years into Feb 28.
    cal.handleLeapDayException()
    return cal.time
}

// Moves February 29 back to February 28.
private fun Calendar.handleLeapDayException() {
    // The takeIf guard leaves a 29th in any other month unchanged.
    this.takeIf { it[Calendar.MONTH] == 1 }
        ?.apply {
            if (this[Calendar.DAY_OF_MONTH] == 29) {
                this[Calendar.DAY_OF_MONTH] = 28
            }
        }
}
