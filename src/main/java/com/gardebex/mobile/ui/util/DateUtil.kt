/*
 * Converts between date strings, Date, Calendar and epoch milliseconds with SimpleDateFormat
 * patterns, choosing French-Canadian or Canadian English patterns and locales from PrefsManager's
 * language flag or the context locale. Every method builds its own formatter, so no formatter
 * state is shared between calls. Parsers report bad input as null, and formatters report it as
 * null or an empty string. The millisecond-to-text methods pass their first formatted string to
 * DateFormatter.formatDate to get the final result.
 */
package com.gardebex.mobile.ui.util

import android.content.Context
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.ui.util.extensions.getLocale
import com.gardebex.mobile.ui.util.extensions.removeTime
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

object DateUtil {
    const val PATTERN_ISO_8601 = "yyyy-MM-dd'T'HH:mm:ssXXX"
    const val PATTERN_ISO_8601_NO_TIMEZONE = "yyyy-MM-dd'T'HH:mm:ss"
    @JvmStatic
    val UTC_TIMEZONE: TimeZone = TimeZone.getTimeZone("UTC")

    private const val PATTERN_1_EN = "MM/dd/yyyy"
    private const val PATTERN_1_FR = "dd/MM/yyyy"
    const val PATTERN_2_EN = "yyyy-MM-dd"
    const val PATTERN_2_FR = "dd-MM-yyyy"
    const val PATTERN_3_EN = "yyyy/MM/dd 'at' hh:mm a"
    const val PATTERN_3_FR = "dd MMMM yyyy 'à' HH 'h' mm"
    const val PATTERN_4_EN = "MMMM d, yyyy"
    const val PATTERN_4_FR = "d MMMM yyyy"
    const val PATTERN_5 = "yyyyMMdd"
    const val PATTERN_6_EN = "MMMM dd, yyyy"
    const val PATTERN_6_FR = "dd MMMM yyyy"

    // SimpleDateFormat patterns
    private const val PATTERN_7 = "MMM dd, yyyy"
    const val PATTERN_DAY_OF_WEEK = "EEEE"

    private const val DAYS_IN_YEAR = 365

    @JvmStatic
    fun today(
        timeZone: TimeZone = TimeZone.getDefault()
    ) = DateUtilToday.today(timeZone).removeTime()

    /**
     * Parses dd-MM-yyyy with a lenient formatter, then requires the Calendar fields to match the
     * typed numbers. For example, "31-02-2024" rolls over to 2 March, and since day 2 differs from
     * 31 the result is null. Any exception, including a malformed string failing in isDateTheSame,
     * also yields null.
     */
    fun parseDateWithPattern2(
        date: String,
        locale: Locale = Locale.CANADA_FRENCH,
        timeZone: TimeZone = TimeZone.getDefault()
    ): Date? {
        return try {
            val sdf = SimpleDateFormat(PATTERN_2_FR, locale).apply { this.timeZone = timeZone }
            val calendarParsedDate =
                sdf.parse(date)?.let {
                    Calendar.getInstance(timeZone).apply { time = it }
                }
            if (isDateTheSame(date, calendarParsedDate)) {
                calendarParsedDate?.time
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Splits the original text on '-' and compares day, month and year with the Calendar. One is
     * subtracted from the month because Calendar.MONTH is zero-based, so "05" matches 4.
     * Non-numeric or missing parts throw, and parseDateWithPattern2 catches that.
     */
    private fun isDateTheSame(date: String, calendarParsedDate: Calendar?): Boolean {
        val originalDate = date.split('-')
        val dayOfTheMonth = originalDate[0].toInt()
        val month = (originalDate[1].toInt()) - 1
        val year =
            originalDate[2].toInt()
        return calendarParsedDate != null && dayOfTheMonth == calendarParsedDate.get(Calendar.DATE) &&
            month == calendarParsedDate.get(Calendar.MONTH) &&
            year == calendarParsedDate.get(Calendar.YEAR)
    }

    /**
     * Formats a date as MM/dd/yyyy for Locale.CANADA, dd/MM/yyyy otherwise
     */
    @JvmStatic
    fun toString(locale: Locale, date: Date?): String? {
        var result: String? = null
        try {
            // Only a locale equal to Locale.CANADA selects month first, and a null date leaves the
            // result null.
            val pattern = if (Locale.CANADA == locale) PATTERN_1_EN else PATTERN_1_FR
            val format = SimpleDateFormat(pattern, locale)
            result = date?.let { format.format(it) }
        } catch (exception: Exception) {
            Timber.e(exception)
        }
        return result
    }

    /**
     * Formats the receiver milliseconds in timeZone as d MMMM yyyy in the context locale. It
     * returns whatever DateFormatter.formatDate makes of that text, given the language flag and
     * both pattern names. getLongToDateString does the same with a plain argument.
     */
    fun Long.toDateString(
        timeZone: TimeZone,
        context: Context
    ): String {
        val sdf = SimpleDateFormat(DateUtil.PATTERN_4_FR, context.getLocale()).apply {
            this.timeZone = timeZone
        }
        val selectedCalendar = Calendar.getInstance(timeZone).apply {
            timeInMillis = this@toDateString
        }

        return DateFormatter.formatDate(
            context,
            sdf.format(selectedCalendar.time),
            PrefsManager.isLangueFrancais(context),
            DateUtil.PATTERN_4_FR,
            DateUtil.PATTERN_2_FR
        )
    }

    /**
     * Strict parsing turns rolled-over values such as "31-02-2024" into a ParseException, which
     * becomes null, as does any other exception.
     */
    fun String.toTimeMillis(
        timeZone: TimeZone,
        context: Context,
        inputPattern: String = DateUtil.PATTERN_2_FR
    ): Long? {
        val sdf = SimpleDateFormat(inputPattern, context.getLocale())
        sdf.timeZone = timeZone
        sdf.isLenient = false

        return try {
            sdf.parse(this)?.time
        } catch (e: java.lang.Exception) {
            null
        }
    }

    /**
     * A French preference gives dd MMMM yyyy in CANADA_FRENCH, otherwise MMMM dd, yyyy in CANADA,
     * formatted in timeZone.
     */
    fun dateWithPattern6(
        context: Context,
        date: Date = Date(),
        timeZone: TimeZone = TimeZone.getDefault()
    ): String {
        val isLangueFr = PrefsManager.isLangueFrancais(context)
        val pattern = if (isLangueFr) PATTERN_6_FR else PATTERN_6_EN
        val locale = if (isLangueFr) Locale.CANADA_FRENCH else Locale.CANADA
        return getDateWithFormat(date, pattern, locale, timeZone)
    }

    /**
     * An invalid pattern makes the SimpleDateFormat constructor throw IllegalArgumentException,
     * which is caught, so callers get an empty string.
     */
    internal fun getDateWithFormat(
        date: Date,
        pattern: String,
        locale: Locale,
        timeZone: TimeZone = TimeZone.getDefault()
    ): String {
        try {
            return SimpleDateFormat(pattern, locale).apply { this.timeZone = timeZone }
                .format(date) ?: ""
        } catch (_: RuntimeException) {
            // Formatting failures fall back to an empty string
        }
        return ""
    }

    /**
     * Accepts dates from today(timeZone) up to, but not including, DAYS_IN_YEAR + 1 days later. If
     * today(timeZone) is 1 January 2025 00:00, the exclusive end is 2 January 2026 00:00.
     */
    fun inThe365Days(date: Date, timeZone: TimeZone = TimeZone.getDefault()): Boolean {
        if (date.time >= today(timeZone).timeInMillis) {
            val futureDate = today(timeZone).apply { add(Calendar.DATE, DAYS_IN_YEAR + 1) }
            return date.before(futureDate.time)
        }
        return false
    }

    /**
     * Performs the same strict dd-MM-yyyy parse as String.toTimeMillis and is callable from Java;
     * failures give null.
     */
    @JvmStatic
    fun stringToTimeMillis(input: String, context: Context, timeZone: TimeZone): Long? {
        val sdf = SimpleDateFormat(PATTERN_2_FR, context.getLocale())
        sdf.timeZone = timeZone
        sdf.isLenient = false

        return try {
            sdf.parse(input)?.time
        } catch (e: java.lang.Exception) {
            null
        }
    }

    @JvmStatic
    fun getLongToDateString(
        input: Long,
        context: Context,
        timeZone: TimeZone
    ): String {
        val sdf = SimpleDateFormat(PATTERN_4_FR, context.getLocale()).apply {
            this.timeZone = timeZone
        }
        val selectedCalendar = Calendar.getInstance(timeZone).apply {
            timeInMillis = input
        }

        return DateFormatter.formatDate(
            context,
            sdf.format(selectedCalendar.time),
            PrefsManager.isLangueFrancais(context),
            PATTERN_4_FR,
            PATTERN_2_FR
        )
    }

    /**
     * Parses yyyy-MM-dd leniently and reformats it as MMM dd, yyyy in the language locale, so in
     * English "2024-03-05" becomes "Mar 05, 2024". Unparseable input gives an empty string.
     */
    fun dateWithPattern7(context: Context, inputDate: String): String {
        return try {
            val locale =
                if (PrefsManager.isLangueFrancais(context)) Locale.CANADA_FRENCH else Locale.CANADA
            val inputFormat = SimpleDateFormat(PATTERN_2_EN, locale)
            val outputFormat = SimpleDateFormat(PATTERN_7, locale)
            inputFormat.parse(inputDate)?.let { outputFormat.format(it) } ?: ""
        } catch (_: Exception) {
            ""
        }
    }
}
