/*
 * Gives the transaction-row view holder one set of views over either the standard or the
 * accessibility row layout, whichever binding is non-null. Each property is resolved once at
 * construction and prefers the standard binding. The caller passes exactly one binding and then
 * works only with this object.
 */
package com.gardebex.mobile.ui.detailscarte.tabs.transactions.adapter

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.gardebex.dsd.label.DsdLabel
import com.gardebex.mobile.databinding.CardListTransactionBlockTransactionItemAccessibilityBinding
import com.gardebex.mobile.databinding.CardListTransactionBlockTransactionItemBinding
import com.gardebex.mobile.databinding.TransactionIconCardBinding

class CardListTransactionBlockTransactionItemBindingAdapter(
    cardListTransactionBlockTransactionItemBinding: CardListTransactionBlockTransactionItemBinding?,
    cardListTransactionBlockTransactionItemAccessibilityBinding: CardListTransactionBlockTransactionItemAccessibilityBinding?
){
    /**
     * Null only when both bindings are null; the row view holder dereferences it with !!, so at
     * least one binding must be given.
     */
    val root: ConstraintLayout? = cardListTransactionBlockTransactionItemBinding?.root ?: cardListTransactionBlockTransactionItemAccessibilityBinding?.root

    val cardTransactionSummary: ConstraintLayout? = cardListTransactionBlockTransactionItemBinding?.cardTransactionSummary ?: cardListTransactionBlockTransactionItemAccessibilityBinding?.cardTransactionSummary
    val transactionBlock: ConstraintLayout? = cardListTransactionBlockTransactionItemBinding?.transactionBlock ?: cardListTransactionBlockTransactionItemAccessibilityBinding?.transactionBlock
    val transactionAuthorizedNotPostedDescription: TextView? = cardListTransactionBlockTransactionItemBinding?.transactionAuthorizedNotPostedDescription ?: cardListTransactionBlockTransactionItemAccessibilityBinding?.transactionAuthorizedNotPostedDescription
    val transactionAuthorizedNotPostedDate: TextView? = cardListTransactionBlockTransactionItemBinding?.transactionAuthorizedNotPostedDate ?: cardListTransactionBlockTransactionItemAccessibilityBinding?.transactionAuthorizedNotPostedDate
    val transactionAuthorizedNotPostedAmount: TextView? = cardListTransactionBlockTransactionItemBinding?.transactionAuthorizedNotPostedAmount ?: cardListTransactionBlockTransactionItemAccessibilityBinding?.transactionAuthorizedNotPostedAmount
    /**
     * Shown or hidden on each bind by the row holder's reward checks.
     */
    val boniPercentage: DsdLabel? = cardListTransactionBlockTransactionItemBinding?.boniPercentage ?: cardListTransactionBlockTransactionItemAccessibilityBinding?.boniPercentage
    val rightArrow: AppCompatImageView? = cardListTransactionBlockTransactionItemBinding?.rightArrow ?: cardListTransactionBlockTransactionItemAccessibilityBinding?.rightArrow
    val transactionSeparator: View? = cardListTransactionBlockTransactionItemBinding?.transactionSeparator ?: cardListTransactionBlockTransactionItemAccessibilityBinding?.transactionSeparator

    /**
     * Read from the standard binding alone, so with the accessibility layout this is null. The row
     * holder reaches the icon only through safe calls, so its icon step then does nothing.
     */
    val iconCard: TransactionIconCardBinding? = cardListTransactionBlockTransactionItemBinding?.transactionIconCard
}
