/*
 * Visibility, occurrence count and optional error text for an occurrence-count input.
 */
package com.gardebex.mobile.ui.interac.transfer

data class EndDateNumberOfOccurrence(
    val visibility: Int,
    val numberOfOccurrences: Int,
    val errorText: CharSequence? = null
)
