package com.gardebex.mobile.ui.interac.transfer.frequency

import com.gardebex.mobile.ui.util.extensions.removeTime
import com.gardebex.mobile.ui.util.extensions.toCalendar
import java.util.Date
import java.util.TimeZone

/**
 * Each method moves occurrence - 1 steps, since the first occurrence falls on the start date. A
 * start on today uses the FromToday rules.
 */
class InteracEndDateCalculator(private val today: Date, private val timezone: TimeZone) {

    /**
     * Both dates are read in timezone, so the day boundary follows it rather than the device
     * default.
     */
    private fun Date.isDateToday(): Boolean = today.toCalendar(timezone).removeTime() == this.toCalendar(timezone).removeTime()

    fun calculateBimonthlyEndDate(startDate: Date, occurrence: Int): Date {
        return if(startDate.isDateToday()) startDate.addBimonthlyOccurrencesFromToday(occurrence - 1, timezone) else startDate.addBimonthlyOccurrences(occurrence - 1, timezone)
    }

    fun calculateMonthlyEndDate(startDate: Date, occurrence: Int): Date {
        return if(startDate.isDateToday()) startDate.addMonthsFromToday(occurrence - 1, timezone) else startDate.addMonths(occurrence - 1, timezone)
    }

    /**
     * Example: occurrence 4 adds (4 - 1) * 3 = 9 months.
     */
    fun calculateQuarterlyEndDate(startDate: Date, occurrence: Int): Date {
        return if(startDate.isDateToday()) {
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
