/*
 * Defines the transaction-type filters: each entry ties a string resource label to the set of
 * TypeTransaction values it matches, and a Context turns the label into text.
 */
package com.gardebex.mobile.data.local.detailscarte.transactions

import android.content.Context
import androidx.annotation.StringRes

import com.gardebex.mobile.R

enum class TypesTransactionsFilters(
    @param:StringRes val label: Int,
    val type: Set<TypeTransaction>,
) {
    Purchases(
        R.string.card_details_transaction_filters_type_purchases,
        setOf(TypeTransaction.ACHAT)
    ),
    Payments(
        R.string.card_details_transaction_filters_type_payments,
        setOf(TypeTransaction.PAIMENT)
    ),
    /**
     * This filter matches both the plain kind and its authorization, AVANCE_ARGENT and
     * AUTORISATION_AVANCE_ARGENT; AccordD below pairs ACCORD_D and AUTORISATION_ACCORD_D the same
     * way.
     */
    CashAdvances(
        R.string.card_details_transaction_filters_type_cashAdvances,
        setOf(TypeTransaction.AVANCE_ARGENT, TypeTransaction.AUTORISATION_AVANCE_ARGENT)
    ),
    AccordD(
        R.string.card_details_transaction_filters_type_accordD,
        setOf(TypeTransaction.ACCORD_D, TypeTransaction.AUTORISATION_ACCORD_D)
    ),
    PreAuthorizedPayments(
        R.string.card_details_transaction_filters_type_pre_authorized_payment,
        setOf(TypeTransaction.PAIEMENT_PRE_AUTORISE)
    )
    ;

    /**
     * Returns null when no Context is given.
     */
    fun getText(context: Context?): String? = context?.getString(label)
}
