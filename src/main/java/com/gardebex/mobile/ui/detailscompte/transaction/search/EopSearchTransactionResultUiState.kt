/*
 * Immutable state for the transaction search results view: the keyword, the filter button and its
 * count, the result rows, the synonym suggestion, a loading-more flag and an error display.
 */
package com.gardebex.mobile.ui.detailscompte.transaction.search

import com.gardebex.mobile.data.local.detailscompte.EopSuggestedTransaction
import com.gardebex.mobile.ui.cardlist.CardListItem

/**
 * With its defaults, a fresh search starts empty and uninitialized: the list is visible, while the
 * filter button, synonym suggestion and more-results error are hidden.
 */
data class EopSearchTransactionResultUiState (
    val searchKeyword: String = "",
    val filterButtonVisible: Boolean = false,
    val filterCount: Int = 0,
    val transactionList: List<CardListItem> = emptyList(),
    val searchResultInitialized: Boolean = false,
    val synonymSuggestion: EopSuggestedTransaction? = null,
    val isSynonymSuggestionVisible: Boolean = false,
    val isSearchingMoreTransaction: Boolean = false,
    val searchResultListVisible: Boolean = true,
    val searchMoreErrorVisible: Boolean = false,
    val piseErrorCode: String = "",
)
