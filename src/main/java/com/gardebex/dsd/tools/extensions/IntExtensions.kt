/*
 * Converts dp values to pixels using a context's display metrics. It also checks whether an
 * integer id resolves to a color or drawable resource by trying to load it and catching
 * NotFoundException.
 */
package com.gardebex.dsd.tools.extensions

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

/**
 * The result is truncated toward zero, so 1dp at density 1.5 gives 1px, not 2.
 */
fun Int.toDp(context: Context): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        context.resources.displayMetrics
    ).toInt()

fun @receiver:ColorRes Int.isColorResource(context: Context): Boolean {
    return try {
        // The loaded value is discarded; only whether the call throws matters. Other exception
        // types are not caught and propagate.
        ResourcesCompat.getColor(context.resources, this, null)
        true
    } catch (_: Resources.NotFoundException) {
        false
    }
}

fun @receiver:DrawableRes Int.isDrawableResource(context: Context): Boolean {
    return try {
        ContextCompat.getDrawable(context, this)
        true
    } catch (_: Resources.NotFoundException) {
        false
    }
}
