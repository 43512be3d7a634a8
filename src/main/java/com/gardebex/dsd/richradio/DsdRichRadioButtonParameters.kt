/*
 * Groups everything needed to build one rich radio button, with only context, type and label
 * required.
 */
package com.gardebex.dsd.richradio

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * As a data class, copy() can change one value, such as isErrorEnabled, and keep the rest.
 */
data class DsdRichRadioButtonParameters(
    val context: Context,
    val type: DsdRichRadioButton.RichRadioButtonType,
    val isSmall: Boolean = false,
    val isErrorEnabled: Boolean = false,
    val label: String,
    val text: String? = null,
    val icon: Drawable? = null
)
