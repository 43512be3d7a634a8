/*
 * Checks a day-month-year text against a fixed regex and steps a Calendar through twice-monthly
 * payment dates, moving between mid-month and month-end in place.
 */
package com.gardebex.mobile.ui.util.validators

import java.util.Calendar

object DateValidator {
    private const val DATE_DIVIDER = "-"
    private const val MONTH_FEBRUARY = "02"
    private const val MONTH_INDEX = 1
    private const val LIMIT_OF_OCCURENCES = 10000

    private val DATE_PATTERN_FORMAT = "([0-2][0-9]|30|31)-(0[0-9]|10|11|12)-([0-9]{4})".toRegex()

    fun isDateFormatValid(dateString: CharSequence): Boolean {
        return DATE_PATTERN_FORMAT.matches(dateString)
    }
}

/**
 * Runs numberOfPayment minus one times, and does nothing below 2. From the 15th it adds 13 in
 * February and 15 otherwise. From a month-end it lands on the next 15th: for example, Jan 30 plus
 * 16 gives Feb 15, and leap Feb 28 plus 16 gives Mar 15.
 */
fun Calendar.updateTwiceMonthlyDate(numberOfPayment: Int) {
    for (i in 2..numberOfPayment) {
        val currentDayOfMonth = this.get(Calendar.DAY_OF_MONTH)
        val isFifteen = currentDayOfMonth == 15
        val lastDayOfMonth = this.getActualMaximum(Calendar.DAY_OF_MONTH)

        if (isFifteen) {
            when (lastDayOfMonth) {
                28, 29 -> this.add(Calendar.DAY_OF_MONTH, 13)
                else -> this.add(Calendar.DAY_OF_MONTH, 15)
            }
        } else {
            val isFebruaryAndLeapYear =
                lastDayOfMonth == 29 && this.get(Calendar.DAY_OF_MONTH) == 28

            when {
                isFebruaryAndLeapYear -> this.add(Calendar.DAY_OF_MONTH, 16)
                lastDayOfMonth == 31 -> this.add(Calendar.DAY_OF_MONTH, 16)
                else -> this.add(Calendar.DAY_OF_MONTH, 15)
            }
        }
    }
}
