/*
 * Immutable state holding suggested transactions and a flag telling whether that list was set.
 */
package com.gardebex.mobile.ui.detailscompte.transaction.search

import com.gardebex.mobile.data.local.detailscompte.EopSuggestedTransaction

/**
 * Defaults to an empty, uninitialized list.
 */
data class EopSearchTransactionUiState (
    val suggestedTransactions: List<EopSuggestedTransaction> = emptyList(),
    val suggestedTransactionsInitialized: Boolean = false
)
