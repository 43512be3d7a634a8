package com.gardebex.mobile.ui.util

import android.content.Context
import com.gardebex.mobile.data.local.PrefsManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Month and year labels ("janvier 2024", "January 2024") built from date strings. Callers give the
 * source pattern; the methods without a context use the default locale, which the activities set
 * to the app's language (LocaleHelper.onAttach).
 */
object DateStringUtil {
    private const val PATTERN_MONTH_YEAR = "MMMM yyyy"
    private const val PATTERN_DATE = "yyyy-MM-dd"
    private const val PATTERN_YEAR = "yyyy"

    private fun appLocale(isLangueFrancais: Boolean) =
        if (isLangueFrancais) Locale.CANADA_FRENCH else Locale.CANADA

    private fun monthYear(calendar: Calendar, locale: Locale = Locale.getDefault()): String =
        SimpleDateFormat(PATTERN_MONTH_YEAR, locale).format(calendar.time)

    /**
     * Parses [date] with [sourceFormat]; an unparseable date throws ParseException.
     */
    fun parseCalendar(date: String, sourceFormat: String = PATTERN_DATE): Calendar =
        Calendar.getInstance().apply {
            time = SimpleDateFormat(sourceFormat, Locale.ROOT).parse(date)!!
        }

    private fun parseOrNull(date: String?, sourceFormat: String): Calendar? =
        try {
            date?.let { parseCalendar(it, sourceFormat) }
        } catch (e: Exception) {
            null
        }

    /**
     * Month and year of [dateString] in the app language; an unreadable date gives "".
     */
    fun getMonthAndYearFromStringDate(
        dateString: String,
        isLangueFrancais: Boolean,
        context: Context,
        sourceFormatter: String = PATTERN_DATE
    ): String = parseOrNull(dateString, sourceFormatter)
        ?.let { monthYear(it, appLocale(isLangueFrancais)) } ?: ""

    /**
     * Year of a yyyy-MM-dd date, null when it can't be read.
     */
    fun getYearFromStringDate(date: String): String? =
        parseOrNull(date, PATTERN_DATE)?.let { SimpleDateFormat(PATTERN_YEAR, Locale.ROOT).format(it.time) }

    fun getTodayMonthYear(context: Context): String =
        monthYear(Calendar.getInstance(), appLocale(PrefsManager.isLangueFrancais(context)))

    /**
     * Labels of the current month and of the month seven days ago (one label when they are the same).
     */
    fun getTodayAndMinusSevenDaysMontYearSet(context: Context): Set<String> {
        val locale = appLocale(PrefsManager.isLangueFrancais(context))
        val sevenDaysAgo = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -7) }
        return linkedSetOf(monthYear(Calendar.getInstance(), locale), monthYear(sevenDaysAgo, locale))
    }

    /**
     * Labels of the current month and the [monthsBefore] months before it, newest first.
     */
    fun getLastMonths(monthsBefore: Int): List<String> =
        (0..monthsBefore).map { monthYear(Calendar.getInstance().apply { add(Calendar.MONTH, -it) }) }

    /**
     * Labels of the [numberOfMonths] months that end with the current one, newest first.
     */
    fun getPeriodFromGivenDateUntilToday(numberOfMonths: Int): List<String>? =
        getLastMonths(numberOfMonths - 1)

    /**
     * "Month Year" labels of the [numberOfMonths] months before the current one, newest first,
     * month name capitalised (chip titles).
     */
    fun getLastMonthsFromPreviousMonth(numberOfMonths: Int): List<String> =
        (1..numberOfMonths).map {
            val locale = Locale.getDefault()
            monthYear(Calendar.getInstance().apply { add(Calendar.MONTH, -it) }, locale)
                .replaceFirstChar { char -> char.titlecase(locale) }
        }

    /**
     * True when [date] falls between today plus [days] days (negative: in the past) and today.
     * [includeFirstDay] keeps the day at the far end, [compareTime] compares the time of day
     * instead of whole days, [includeToday] keeps today.
     */
    fun checkIfDateInBetween(
        date: String?,
        days: Int,
        includeFirstDay: Boolean,
        compareTime: Boolean,
        includeToday: Boolean,
        sourceFormat: String = PATTERN_DATE
    ): Boolean {
        val parsed = parseOrNull(date, sourceFormat) ?: return false
        val today = Calendar.getInstance()
        val firstDay = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }
        if (!compareTime) listOf(parsed, today, firstDay).forEach { it.clearTime() }
        // +1 when the first day is in the past, so a positive comparison means "towards the other end"
        val direction = if (days < 0) 1 else -1
        val fromFirstDay = parsed.compareTo(firstDay) * direction
        val fromToday = today.compareTo(parsed) * direction
        return (fromFirstDay > 0 || (includeFirstDay && fromFirstDay == 0)) &&
            (fromToday > 0 || (includeToday && fromToday == 0))
    }

    /**
     * True when [date] is in the current month of the current year.
     */
    fun checkIfDateInCurrentMonth(date: String?, sourceFormat: String = PATTERN_DATE): Boolean {
        val parsed = parseOrNull(date, sourceFormat) ?: return false
        val now = Calendar.getInstance()
        return parsed.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
            parsed.get(Calendar.MONTH) == now.get(Calendar.MONTH)
    }

    private fun Calendar.clearTime() {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
}
