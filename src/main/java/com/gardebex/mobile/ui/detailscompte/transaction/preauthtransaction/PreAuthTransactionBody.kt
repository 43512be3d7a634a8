/*
 * Wraps a pre-authorised transaction as a card list item, exposing its display fields and an Int
 * visibility value for the bottom spacing.
 */
package com.gardebex.mobile.ui.detailscompte.transaction.preauthtransaction

import com.gardebex.mobile.data.local.detailscompte.model.PreAuthTransaction
import com.gardebex.mobile.ui.cardlist.CardListItem
import java.math.BigDecimal
import java.util.Date

data class PreAuthTransactionBody(
    val transaction: PreAuthTransaction,
    val bottomSpaceVisibility: Int
) : CardListItem() {
    /**
     * Read once when the item is built, unlike the getters below, which read the transaction on
     * every access.
     */
    val recurrenceLabel = transaction.recurrence
    val description
        get() = transaction.description
    val amount: BigDecimal
        get() = transaction.amount
    val date: Date
        get() = transaction.transactionDate.time
    val isClickable: Boolean
        get() = transaction.uri != null
}
