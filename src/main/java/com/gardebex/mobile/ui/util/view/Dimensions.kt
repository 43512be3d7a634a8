package com.gardebex.mobile.ui.util.view

import android.content.res.Resources

/**
 * Converts dp to pixels using the system display density, e.g. density 2.0 makes dp(8f) = 16f.
 */
fun dp(value: Float): Float = value * Resources.getSystem().displayMetrics.density

/**
 * Uses scaledDensity, so the result also follows the user's font size setting.
 */
fun sp(value: Float): Float = value * Resources.getSystem().displayMetrics.scaledDensity

/**
 * Same as [dp], written after the value: 16f.dp.
 */
val Float.dp: Float get() = dp(this)
