/*
 * Events for searching suggested transactions: loading starts, loading ends, and a suggestion
 * click that carries the keyword together with the chosen suggestion.
 */
package com.gardebex.mobile.ui.detailscompte.transaction.search

import com.gardebex.mobile.data.local.detailscompte.EopSuggestedTransaction

sealed class EopSearchTransactionEvent {
    object SuggestedTransactionInitializing : EopSearchTransactionEvent()
    object SuggestedTransactionInitialized: EopSearchTransactionEvent()

    class EopSuggestedTransactionClicked(
        val keyword: String,
        val eopSuggestedTransaction: EopSuggestedTransaction
    ): EopSearchTransactionEvent()
}
