package com.gardebex.mobile.ui.util.extensions

import android.content.Context
import com.gardebex.mobile.ui.util.DateUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

/**
 * Int arithmetic gives 86,400,000. Days with a DST change last 23 or 25 hours, so dividing by this
 * can be off by one.
 */
private const val ONE_DAY_MILLISECONDS = 24 * 60 * 60 * 1000

/**
 * Comparaison entre this et otherDate :
 * - Ignore l'heure
 * - Ignore les differents TimeZones
 */
fun Date.isSameDay(otherDate: Date) =
    startOfDay() == otherDate.startOfDay()

/**
 * Comparaison entre this et la date d'aujourdhui :
 * - Ignore l'heure
 * - Ignore les differents TimeZones (a moins d'avoir un Timezone explicitement)
 */
fun Date.isToday(timeZone: TimeZone = TimeZone.getDefault()): Boolean {
    // Both dates are read in the same zone, so the fields compared are calendar days in that zone.
    val date = Calendar.getInstance(timeZone).apply { time = this@isToday }.removeTime()
    val today = DateUtil.today(timeZone)
    return today[Calendar.YEAR] == date[Calendar.YEAR] &&
        today[Calendar.MONTH] == date[Calendar.MONTH] &&
        today[Calendar.DAY_OF_MONTH] == date[Calendar.DAY_OF_MONTH]
}

/**
 * Comparaison entre this et la date d'hier :
 * - Ignore l'heure
 * - Ignore les differents TimeZones (a moins d'avoir un Timezone explicitement)
 */
fun Date.isYesterday(timeZone: TimeZone = TimeZone.getDefault()): Boolean {
    val date = Calendar.getInstance(timeZone).apply { time = this@isYesterday }.removeTime()
    // Calendar.add rolls the month and year, so on January 1 this gives December 31 of the
    // previous year.
    val today = DateUtil.today(timeZone).apply { add(Calendar.DAY_OF_MONTH, -1) }
    return today[Calendar.YEAR] == date[Calendar.YEAR] &&
        today[Calendar.MONTH] == date[Calendar.MONTH] &&
        today[Calendar.DAY_OF_MONTH] == date[Calendar.DAY_OF_MONTH]
}

/**
 * Both sides use the default zone, so "next day" follows the device calendar.
 */
fun Date.isDayAfter(otherDate: Date): Boolean =
    startOfDay() == otherDate.addDays(1).startOfDay()

fun Date.isDayBefore(otherDate: Date): Boolean =
    startOfDay() == otherDate.addDays(-1).startOfDay()

fun Date.isNotSameDay(otherDate: Date) =
    !isSameDay(otherDate)

fun Date.toCalendar(timeZone: TimeZone = TimeZone.getDefault()): Calendar {
    return Calendar.getInstance(timeZone).apply { time = this@toCalendar }
}

/**
 * Integer division truncates toward zero: 47 hours gives 1 and -47 hours gives -1. Two midnights
 * spanning a 23-hour DST day give 0.
 */
fun Date.diffCompleteDays(otherDate: Date) =
    ((time - otherDate.time) / ONE_DAY_MILLISECONDS).toInt()

/**
 * Donne le nombre de journées complètes de différence entre this et [otherDate]
 * Ignore l'heure
 * Ignore les differents TimeZones (a moins d'avoir un Timezone explicitement)
 */
fun Date.diffDays(otherDate: Date) = this.startOfDay().diffCompleteDays(otherDate.startOfDay())

/**
 * Donne le nombre de journées complètes de différence entre this et [otherDate]
 * Ignore l'heure
 * Prends en compte les differents TimeZones
 */
fun Date.diffDaysWithTimeZone(otherDate: Date, timeZone: TimeZone = TimeZone.getDefault()) =
    this.startOfDay(timeZone).diffCompleteDays(otherDate.startOfDay(timeZone))

/**
 * Donne le nombre de journées complètes de différence entre this et [otherDate] dans le timeZone
 * UTC
 * Ignore l'heure
 */
fun Date.diffDaysUtc(otherDate: Date): Int {
    // UTC has no DST, so day boundaries are exactly ONE_DAY_MILLISECONDS apart and the division is
    // exact.
    val utcTimeZone = TimeZone.getTimeZone("UTC")
    return this.startOfDay(utcTimeZone).diffCompleteDays(otherDate.startOfDay(utcTimeZone))
}

/**
 * Transforme this en date correspondant au debut de cette journee
 */
fun Date.startOfDay(timeZone: TimeZone = TimeZone.getDefault()) =
    Calendar.getInstance(timeZone).apply { time = this@startOfDay }.removeTime().time

/**
 * Transforme this en date correspondant au debut de ce mois
 */
fun Date.startOfMonth(): Date {
    // Uses the default zone, unlike startOfDay, which accepts one.
    val instance = Calendar.getInstance()
    instance.time = this
    instance.set(Calendar.DAY_OF_MONTH, 1)
    instance.set(Calendar.HOUR_OF_DAY, 0)
    instance.set(Calendar.MINUTE, 0)
    instance.set(Calendar.SECOND, 0)
    instance.set(Calendar.MILLISECOND, 0)
    return instance.time
}

/**
 * Transforme this en date correspondant au debut du dernier jour de ce mois
 */
fun Date.endOfMonth(): Date {
    val instance = Calendar.getInstance()
    instance.time = this
    instance.set(Calendar.DAY_OF_MONTH, 1)
    instance.set(Calendar.HOUR_OF_DAY, 0)
    instance.set(Calendar.MINUTE, 0)
    instance.set(Calendar.SECOND, 0)
    instance.set(Calendar.MILLISECOND, 0)
    instance.add(Calendar.MONTH, 1)
    // The calendar is lenient by default, so day 0 of next month resolves to the last day of this
    // month. For example, 2024-02-10 becomes March 1, and day 0 then gives February 29.
    instance.set(Calendar.DAY_OF_MONTH, 0)
    return instance.time
}

fun Date.getMonthName(context: Context): String =
    SimpleDateFormat("MMMM", context.getLocale()).format(this)

fun Date.getShortMonthName(context: Context): String =
    SimpleDateFormat("MMM", context.getLocale()).format(this)

fun Date.addDays(value: Int, timeZone: TimeZone = TimeZone.getDefault()): Date {
    val calendar = Calendar.getInstance(timeZone)
    calendar.time = this
    calendar.add(Calendar.DAY_OF_MONTH, value)
    return calendar.time
}

fun Date.addWeeks(value: Int, timeZone: TimeZone = TimeZone.getDefault()): Date {
    val calendar = Calendar.getInstance(timeZone)
    calendar.time = this
    // Each unit moves by seven days, so the weekday is kept.
    calendar.add(Calendar.WEEK_OF_YEAR, value)
    return calendar.time
}

fun Date.inLeapYear(timeZone: TimeZone = TimeZone.getDefault()): Boolean {
    // The year is read in the given zone, so a moment near New Year can fall in a different year
    // depending on the zone.
    val gregorianCalendar = GregorianCalendar(timeZone)
    val calendar = Calendar.getInstance(timeZone)
    calendar.time = this
    val value = calendar.get(Calendar.YEAR)

    return gregorianCalendar.isLeapYear(value)
}

fun Date.getDayOfWeek(locale: Locale?, timeZone: TimeZone = TimeZone.getDefault()): String =
    DateUtil.getDateWithFormat(
        this,
        "EEEE",
        locale.orFrench(),
        timeZone
    )
