/*
 * Converts between epoch milliseconds and date text with SimpleDateFormat, by default using the
 * dd-MM-yyyy pattern in UTC. Each call builds a new strict formatter, and a failure yields an
 * empty string or null.
 */
package com.gardebex.dsd.tools.date

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object DsdDateUtil {
    private val TIMEZONE_UTC: TimeZone = TimeZone.getTimeZone("UTC")
    private const val INPUT_DATE_PATTERN = "dd-MM-yyyy"

    fun Long.toDateString(
        timeZone: TimeZone = TIMEZONE_UTC,
        pattern: String = INPUT_DATE_PATTERN
    ): String {
        val dateFormat = SimpleDateFormat(pattern, Locale.getDefault()).apply {
            this.timeZone = timeZone
            isLenient = false
        }

        return try {
            dateFormat.format(this)
        } catch (e: Exception) {
            return ""
        }
    }

    fun CharSequence.toTimeMillis(
        timeZone: TimeZone = TIMEZONE_UTC,
        inputPattern: String = INPUT_DATE_PATTERN,
    ): Long? {
        val dateFormat = SimpleDateFormat(inputPattern, Locale.getDefault()).apply {
            this.timeZone = timeZone
            // Strict parsing rejects out-of-range fields such as 32-01-2024 instead of rolling
            // them into the next month.
            isLenient = false
        }
        return try {
            dateFormat.parse(this.toString()).let { it?.time }
        } catch (e: Exception) {
            return null
        }
    }
}
