package com.gardebex.dsd.tools.accessibility

import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics

/**
 * Static utilities related to accessibility.
 */
internal object AccessibilityUtil {
    private const val FONT_SIZE_SCALING_FACTOR_LIMIT = 1.3f
    private const val FONT_SIZE_SCALING_FACTOR_LIMIT_HUGE_DISPLAY = 1.2f
    /**
     * Font limits are inclusive (>=) while this display limit is strict (>).
     */
    private const val DENSITY_SIZE_DEFAULT = 1.3f

    /**
     * Tells whether the layout should be displayed in accessible mode.
     * The criteria that makes it true are font and display size.
     */
    fun showAccessibleLayout(resources: Resources): Boolean {
        val fontSizeTest = isHugeFontActivated(resources, FONT_SIZE_SCALING_FACTOR_LIMIT)
        val displaySizeTest = isHugeDisplayActivated(resources)
        // A lower font threshold applies when the display is also enlarged: font scale 1.25 with
        // display ratio 1.4 qualifies, but 1.25 alone does not.
        val fontSizeTestWithDisplaySizeTest =
            isHugeFontActivated(resources, FONT_SIZE_SCALING_FACTOR_LIMIT_HUGE_DISPLAY) && displaySizeTest
        return fontSizeTestWithDisplaySizeTest || fontSizeTest
    }

    /**
     * Get the system font scale used.
     */
    fun getFontScale(resources: Resources): Float {
        val configuration: Configuration = resources.configuration
        return configuration.fontScale
    }

    /**
     * Tells if the system font scale used is higher than a limit value.
     */
    private fun isHugeFontActivated(resources: Resources, limit: Float): Boolean =
        getFontScale(resources) >= limit

    /**
     * Get the display density.
     */
    fun getDisplaySize(resources: Resources): Float {
        val displayMetrics = resources.displayMetrics
        val densityDpi = displayMetrics.densityDpi
        // Ratio of current density to the stable device density; for example 560 / 420 ≈ 1.33,
        // which is above the 1.3 threshold.
        return densityDpi.toFloat() / DisplayMetrics.DENSITY_DEVICE_STABLE
    }

    /**
     * Tells if the size of the device is big enough to want to display big font size.
     */
    private fun isHugeDisplayActivated(resources: Resources): Boolean =
        getDisplaySize(resources) > DENSITY_SIZE_DEFAULT
}
