package com.gardebex.dsd.tools.extensions

import android.content.Context
import android.content.res.Configuration
import android.content.res.TypedArray
import android.util.AttributeSet

/**
 * Retrieve styled attributes from a Context, and make sure to recycle them when done.
 */
internal fun Context.applyAttributes(
    attrs: AttributeSet?,
    styleable: IntArray,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    applyCallback: (TypedArray) -> Unit
) {
    obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes)
        .apply {
            // Because recycle sits in finally, the array is returned even if the callback throws.
            try {
                applyCallback(this)
            } finally {
                recycle()
            }
        }
}

/**
 * Tells whether the application is running on dark mode.
 */
internal fun Context.isDarkModeEnabled(): Boolean =
    when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
        // Only explicit night mode counts; undefined and not-night both give false.
        Configuration.UI_MODE_NIGHT_YES -> true
        else -> false
    }
