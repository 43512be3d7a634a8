/*
 * Wraps a possibly null list of PreAuthTransaction items as a single card list row.
 */
package com.gardebex.mobile.ui.detailscompte.transaction

import com.gardebex.mobile.data.local.detailscompte.model.PreAuthTransaction
import com.gardebex.mobile.ui.cardlist.CardListItem

data class OperationAVenirCell(
    val transactionList: List<PreAuthTransaction>?
): CardListItem() {
    /**
     * A null list counts as zero operations.
     */
    val operationCount: Int
        get() = transactionList?.size ?: 0
}
