/*
 * Turns a day's opening ranges into display text, with one line per range. It falls back to
 * localized "closed" or "not available" strings. Each bound passes through from24HoursFormat,
 * which reads 24-hour H:mm text and rewrites it in French or 12-hour style, depending on the
 * stored locale.
 */
package com.gardebex.mobile.locator.presentation.util

import android.content.Context

import com.gardebex.mobile.locator.R
import com.gardebex.mobile.locator.data.local.preference.BasePreferenceProvider
import com.gardebex.mobile.locator.data.model.Jours

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

object ScheduleFormater {
    private const val LANGUE_FR = "fr"
    fun hoursOfDay(context: Context, jours: Jours): String {
        val listeWithTwoScheduleForDay = jours.plages
        // A null or empty range list counts as closed for the whole day.
        return if (listeWithTwoScheduleForDay.isNullOrEmpty()) {
            context.getString(R.string.detail_closed)
        } else {
            val locale = BasePreferenceProvider.getLocale(context)
            // Stays true until a valid range has been appended
            var isFirst = true
            var result = ""
            for (plages in listeWithTwoScheduleForDay) {
                val from = from24HoursFormat(locale, plages.de)
                val to = from24HoursFormat(locale, plages.a)

                // Only a null or empty bound reaches this branch, because unparseable text comes
                // back unchanged. The message replaces everything built so far.
                if (from == "" || to == "") {
                    result = context.getString(R.string.detail_hour_not_available)
                } else {
                    if (!isFirst) {
                        result += "\n"
                    }
                    result += String.format(context.getString(R.string.detail_range_hours), from, to)
                    // These markers point to notes shown elsewhere: one star for the first note,
                    // two for the second.
                    if (plages.hasNote1) {
                        result += " *"
                    }
                    if (plages.hasNote2) {
                        result += " **"
                    }
                    isFirst = false
                }
            }
            result
        }
    }

    fun from24HoursFormat(locale: Locale, hour: String?): String {
        try {
            val inputFormat = SimpleDateFormat("H:mm", locale)
            // A null hour becomes an empty string, which fails to parse, so the catch block
            // returns "".
            val normalizedDate = inputFormat.parse(hour ?: "")
            // The French pattern turns "14:30" into "14 h 30". Other languages use the 12-hour
            // pattern, which gives for example "2:30 PM" in an English locale.
            val outputFormat = if (LANGUE_FR == locale.language) "H 'h' mm" else "h:mm aa"
            return normalizedDate?.let { SimpleDateFormat(outputFormat, locale).format(it) } ?: ""
        } catch (e: ParseException) {
            // Unparseable text is returned as it is, so the caller receives a non-empty string and
            // shows the raw text.
            return hour ?: ""
        }
    }
}
