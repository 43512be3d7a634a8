/*
 * TransactionItem wrapping one SuggestedTransaction; data-class equality delegates to that
 * object's equals.
 */
package com.gardebex.mobile.ui.detailscarte.tabs.transactions.adapter

import com.gardebex.mobile.data.local.detailscarte.transactions.SuggestedTransaction

data class BlockSynonymSuggestion(val synonymSuggestion: SuggestedTransaction): TransactionItem()
