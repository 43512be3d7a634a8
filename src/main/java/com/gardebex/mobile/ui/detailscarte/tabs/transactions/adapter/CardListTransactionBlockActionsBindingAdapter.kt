/*
 * Gives the transaction-list action bar one set of views, built from whichever of the standard or
 * accessibility bindings is passed in. Callers then reach the search, view and filter buttons
 * without knowing which layout was inflated.
 */
package com.gardebex.mobile.ui.detailscarte.tabs.transactions.adapter

import android.view.View

import com.gardebex.mobile.databinding.CardListTransactionBlockActionsAccessibilityBinding
import com.gardebex.mobile.databinding.CardListTransactionBlockActionsBinding
import com.google.android.material.button.MaterialButton

class CardListTransactionBlockActionsBindingAdapter(
    cardListTransactionBlockActionsBinding: CardListTransactionBlockActionsBinding?,
    cardListTransactionBlockActionsAccessibilityBinding: CardListTransactionBlockActionsAccessibilityBinding?
){
    /**
     * Each property takes the standard binding's view first and falls back to the accessibility
     * binding's view only when the standard binding is null. With both bindings null, every
     * property is null.
     */
    val root: View? = cardListTransactionBlockActionsBinding?.root ?: cardListTransactionBlockActionsAccessibilityBinding?.root

    val transactionSearchButton: MaterialButton? = cardListTransactionBlockActionsBinding?.transactionSearchButton ?: cardListTransactionBlockActionsAccessibilityBinding?.transactionSearchButton
    val viewButton: MaterialButton? = cardListTransactionBlockActionsBinding?.viewButton ?: cardListTransactionBlockActionsAccessibilityBinding?.viewButton
    val filterButton: MaterialButton? = cardListTransactionBlockActionsBinding?.filterButton ?: cardListTransactionBlockActionsAccessibilityBinding?.filterButton
}
