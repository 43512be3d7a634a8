/*
 * Stores one Long under a fixed key in a private SharedPreferences file. getLastCheck and
 * setLastCheck both reach that file through getSharedPreferences, which opens it from the
 * application context.
 */
package com.gardebex.mobile.locator.data.local.preference

import android.content.Context
import android.content.SharedPreferences

object PreferenceManager {

    private const val LOCALISATEUR_SERVICE_PREFS = "localisateurdesjardins.prefs"

    private const val LOCALISATEUR_SERVICE_LAST_CHECK = "caisseservicelastcheck.key"

    fun getLastCheck(context: Context): Long {
        // If the key has never been written, this returns 0.
        return getSharedPreferences(context).getLong(LOCALISATEUR_SERVICE_LAST_CHECK, 0)
    }

    fun setLastCheck(context: Context, lastCheck: Long) {
        getSharedPreferences(context).edit().putLong(LOCALISATEUR_SERVICE_LAST_CHECK, lastCheck).apply()
    }

    private fun getSharedPreferences(context: Context): SharedPreferences
            = context.applicationContext.getSharedPreferences(LOCALISATEUR_SERVICE_PREFS, Context.MODE_PRIVATE)

}
