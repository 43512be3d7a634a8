/*
 * Stores two values for the hotspot in the default SharedPreferences: a flag for whether it has
 * been seen, and a timestamp of when it was last seen. The setters write with apply(), so the disk
 * write happens asynchronously. The getters return false and an empty string when nothing has been
 * stored.
 */
package com.gardebex.mobile.ui.canary

import android.content.Context
import androidx.preference.PreferenceManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object FeaturesHotSpotLogic {

    private const val PRIMEURS_HOTSPOT_HAS_BEEN_SEEN = "PRIMEURS_HOTSPOT_HAS_BEEN_SEEN"
    private const val TIME_ZONE = "America/Montreal"
    private const val LAST_DATE_PRIMEURS_SEEN = "LAST_DATE_PRIMEURS_SEEN"

    /**
     * Returns the stored timestamp string, or an empty string if setLastDatePrimeurSeen has never
     * run.
     */
    fun getLastDatePrimeurSeen(context: Context) = PreferenceManager.getDefaultSharedPreferences(context)
            .getString(LAST_DATE_PRIMEURS_SEEN, "")

    fun setLastDatePrimeurSeen(context: Context) = PreferenceManager.getDefaultSharedPreferences(context).edit()
        .putString(LAST_DATE_PRIMEURS_SEEN, getTodaysDate()).apply()

    fun setPrimeurHotspotHasBeenSeen(value: Boolean, context: Context) = PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putBoolean(PRIMEURS_HOTSPOT_HAS_BEEN_SEEN, value).apply()

    fun getPrimeurHotspotHasBeenSeen(context: Context) = PreferenceManager.getDefaultSharedPreferences(context)
            .getBoolean(PRIMEURS_HOTSPOT_HAS_BEEN_SEEN, false)

    /**
     * Formats the current instant in America/Montreal time with an ISO 8601 offset such as -05:00,
     * so the stored string ends in that zone's offset.
     */
    private fun getTodaysDate(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone(TIME_ZONE)
    }.format(Date())
}
