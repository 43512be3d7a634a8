/*
 * Holds a serializable suggestion's title, type, repetition count and icon resource id, which
 * default to null, UNKNOWN, 0 and -1.
 */
package com.gardebex.mobile.data.local.detailscarte.transactions

import java.io.Serializable

data class SuggestedTransaction (
    val title: String? = null,
    val type: SuggestionTransactionType = SuggestionTransactionType.UNKNOWN,
    val repetitions: Int = 0,
    val iconRes : Int = -1
): Serializable
