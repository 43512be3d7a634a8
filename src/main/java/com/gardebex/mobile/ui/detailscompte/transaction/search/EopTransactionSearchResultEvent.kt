/*
 * Events from the transaction search result screen. The object cases signal initialization and
 * focus changes and carry no data. The class cases carry the clicked suggestion, the clicked
 * transaction, or the transaction list to be filtered.
 */
package com.gardebex.mobile.ui.detailscompte.transaction.search

import com.gardebex.mobile.data.local.detailscompte.EopSuggestedTransaction
import com.gardebex.mobile.data.local.detailscompte.model.Transaction
import com.gardebex.mobile.data.local.detailscompte.model.TransactionList

sealed class EopTransactionSearchResultEvent {
    object SearchResultInitializing : EopTransactionSearchResultEvent()
    object SearchResultInitialized : EopTransactionSearchResultEvent()
    object SearchInputGainedFocus : EopTransactionSearchResultEvent()
    class SuggestedSynonymTransactionClicked(val suggestion: EopSuggestedTransaction) :
        EopTransactionSearchResultEvent()

    class TransactionDetailsClicked(val transaction: Transaction) : EopTransactionSearchResultEvent()
    class FilterClicked(val transactionList: TransactionList) : EopTransactionSearchResultEvent()
}
