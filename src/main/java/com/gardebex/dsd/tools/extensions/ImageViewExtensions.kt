/*
 * Tints an ImageView's drawable with one ARGB color, using SRC_IN blending.
 */
package com.gardebex.dsd.tools.extensions

import android.graphics.PorterDuff
import android.widget.ImageView
import androidx.annotation.ColorInt

fun ImageView.setIconColorFromARGB(@ColorInt res: Int) {
    setColorFilter(res, PorterDuff.Mode.SRC_IN)
}
