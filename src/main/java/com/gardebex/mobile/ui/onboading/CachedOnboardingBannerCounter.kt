/*
 * Stores one boolean in the app's default shared preferences that marks whether the onboarding
 * banner counter has been shown; clearing writes false rather than removing the key, and reads
 * default to false, so both cases look the same.
 */
package com.gardebex.mobile.ui.onboading

import android.content.Context
import androidx.preference.PreferenceManager

object CachedOnboardingBannerCounter {

    private const val ONBOARDING_BANNER_COUNTER_HAS_BEEN_DISPLAY = "ONBOARDING_BANNER_COUNTER_HAS_BEEN_DISPLAY"

    fun clearCachedOnboardingBannerCounter(context: Context) {
        setOnboardingBannerCounterHasBeenDisplay(false, context)
    }

    fun setOnboardingBannerCounterHasBeenDisplay(value: Boolean, context: Context) {
        val default = PreferenceManager.getDefaultSharedPreferences(context)
        // apply() saves to disk in the background, but a get called right after already sees the
        // new value.
        default.edit().putBoolean(ONBOARDING_BANNER_COUNTER_HAS_BEEN_DISPLAY, value).apply()
    }

    fun getOnboardingBannerCounterHasBeenDisplay(context: Context): Boolean {
        val default = PreferenceManager.getDefaultSharedPreferences(context)
        return default.getBoolean(ONBOARDING_BANNER_COUNTER_HAS_BEEN_DISPLAY, false)
    }
}
