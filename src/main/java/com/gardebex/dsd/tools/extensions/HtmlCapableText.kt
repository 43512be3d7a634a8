package com.gardebex.dsd.tools.extensions

import java.io.Serializable

/**
 * Represents a text capable of containing HTML tags.
 */
data class HtmlCapableText(
    private val isHtml: Boolean = false,
    val text: CharSequence = ""
) : Serializable {
    /**
     * Recomputed on each read; plain text is returned unchanged.
     */
    val formattedText: CharSequence
        get() = if (isHtml) {
            text.toString().toSpanned()
        } else {
            text
        }
}
