/*
 * Presents one Transaction as a card list row, carrying the search flag and token with it. Note
 * and icon are read once at construction; description, amount and date are read from the
 * transaction on every access.
 */
package com.gardebex.mobile.ui.detailscompte.transaction

import androidx.annotation.DrawableRes
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.detailscompte.model.EopRistourne
import com.gardebex.mobile.data.local.detailscompte.model.GenericTransaction
import com.gardebex.mobile.data.local.detailscompte.model.ReceptionVirementInteract
import com.gardebex.mobile.data.local.detailscompte.model.Transaction
import com.gardebex.mobile.ui.cardlist.CardListItem
import java.math.BigDecimal
import java.util.Date

data class TransactionDetailsBody(val transaction: Transaction,
                                  val isSearchingTransaction: Boolean,
                                  val searchToken: String) : CardListItem() {
    /**
     * Editing this does not write back to the transaction, and as a body property it is left out
     * of equals and hashCode.
     */
    var note: String = transaction.note

    @DrawableRes
    val categoryIconRes: Int = transaction.categoryIconRes

    val description: String
        get() {
            return transaction.description
        }

    val amount: BigDecimal
        get() {
            return transaction.amount
        }

    /**
     * Negative amounts get one colour; zero and positive get the other, so -0.01 and 0 differ.
     */
    fun getAmountColor() = if (amount < BigDecimal.ZERO) R.color.dsd_system_T else R.color.dsd_confirmation_4

    /**
     * True for a GenericTransaction with detail info that also allows detail access, a
     * ReceptionVirementInteract with detail info, or an EopRistourne with a url; any other type
     * gives false.
     */
    fun isClickable(): Boolean {
        return (transaction as? GenericTransaction)?.transactionDetailInfo != null && transaction.allowAccessToDetail
                || (transaction as? ReceptionVirementInteract)?.transactionDetailInfo != null
                || (transaction as? EopRistourne)?.url != null
    }

    val date: Date
        get() {
            return transaction.transactionDate.time
        }
}
