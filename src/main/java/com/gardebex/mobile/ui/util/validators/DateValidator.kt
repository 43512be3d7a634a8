package com.gardebex.mobile.ui.util.validators

object DateValidator {
    private const val DATE_DIVIDER = "-"
    private const val MONTH_FEBRUARY = "02"
    private const val MONTH_INDEX = 1
    private const val LIMIT_OF_OCCURENCES = 10000

    private val DATE_PATTERN_FORMAT = "([0-2][0-9]|30|31)-(0[0-9]|10|11|12)-([0-9]{4})".toRegex()

    fun isDateFormatValid(dateString: CharSequence): Boolean {
        // matches() needs the whole input to be the DD-MM-YYYY shape, so any text before or after
        // it fails.
        return DATE_PATTERN_FORMAT.matches(dateString)
    }
}
