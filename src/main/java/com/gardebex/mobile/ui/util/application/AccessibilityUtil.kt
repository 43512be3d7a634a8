/*
 * Decides whether screens should use an accessible layout, based on the configured font scale, the
 * display density relative to the device's stable density, and whether touch exploration is on.
 * showAccessibleLayout combines the private threshold checks with Kotlin's non-short-circuit
 * or/and, so every check runs on each call. The Koin-injected context is resolved lazily and only
 * used for the accessibility service lookup.
 */
package com.gardebex.mobile.ui.util.application

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.accessibility.AccessibilityManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

object AccessibilityUtil : KoinComponent {

    private val context: Context by inject()
    /**
     * Font scale at or above which the font alone triggers the accessible layout. The
     * enlarged-display case uses the lower 1.2 instead.
     */
    private const val FONT_SIZE_DEFAULT = 1.3f

    // Display size ratio above which the display is considered enlarged
    private const val DENSITY_SIZE_DEFAULT = 1f

    // Accessible layout: huge font, or enlarged display combined with a slightly enlarged font, or TalkBack
    fun showAccessibleLayout(resources: Resources): Boolean =
        isHugeFontActivated(resources, FONT_SIZE_DEFAULT) or (isHugeDisplayActivated(resources) and
            isHugeFontActivated(resources, 1.2f)) or isTalkbackEnabled()

    fun getFontScale(resources: Resources): Float {
        Timber.d("getFontScale()")
        return resources.configuration.fontScale
    }

    private fun isHugeFontActivated(resources: Resources, factor: Float): Boolean {
        Timber.d("getFontScale with resources")
        return getFontScale(resources) >= factor
    }

    /**
     * The Int density is converted to Float, so this is float division. For example, 480 dpi on a
     * device whose stable density is 420 gives about 1.14, which counts as enlarged.
     */
    fun getDisplaySize(resources: Resources): Float = resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEVICE_STABLE

    private fun isHugeDisplayActivated(resources: Resources): Boolean {
        Timber.d("getFontScale with resources")
        return getDisplaySize(resources) > DENSITY_SIZE_DEFAULT
    }

    fun isTalkbackEnabled(): Boolean {
        var retVal = false
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        if (manager != null && manager.isEnabled && manager.isTouchExplorationEnabled) retVal = true

        return retVal
    }
}
