/*
 * Holds one suggested transaction: its title, candidate tokens, suggestion type, repetition count
 * and icon resource, plus two flags that stay mutable after construction.
 */
package com.gardebex.mobile.data.local.detailscompte

import androidx.annotation.DrawableRes

import com.gardebex.mobile.data.local.detailscarte.transactions.SuggestionTransactionType

import java.io.Serializable

/**
 * iconRes defaults to -1 when no drawable is given.
 */
data class EopSuggestedTransaction(
    val title: String? = null,
    val candidateTokens: List<String> = emptyList(),
    val type: SuggestionTransactionType = SuggestionTransactionType.UNKNOWN,
    val repetitions: Int = 0,
    @DrawableRes val iconRes: Int = -1,
    val isChildCategory: Boolean = false,
    var isLastItem: Boolean = false,
    var isSuggestedFromSynonym: Boolean = false
) : Serializable
