package com.gardebex.mobile.ui.util

import android.content.Context
import androidx.annotation.StringRes
import java.io.Serializable

data class TextResource(
    private val textRes: Int?,
    private val text: String?
) : Serializable {

    /**
     * Returns either the [String] or the text associated to the [Int] used in the builder
     */
    fun getText(context: Context): String {
        // The resource id wins when both values are set; with neither set, the result is the empty
        // string.
        return textRes?.let { context.getString(it) } ?: (text ?: "")
    }

    companion object {
        val EMPTY = TextResource.fromString("")

        fun fromResource(@StringRes textRes: Int): TextResource {
            return TextResource(textRes = textRes, text = null)
        }

        fun fromString(text: String): TextResource {
            return TextResource(textRes = null, text = text)
        }
    }
}
