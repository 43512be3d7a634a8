/*
 * Groups a card's payment, variable credit, card and invoice data with a prepaid reload record
 * into one Serializable value.
 */
package com.gardebex.mobile.data.local.detailscarte.payment

import com.gardebex.mobile.data.remote.detailscarte.transactions.PrepaidCardReload

import java.io.Serializable

/**
 * Java serialization succeeds only if every non-null nested value is Serializable; the postdate
 * flag alone is non-null.
 */
data class CreditCardPaymentInfo constructor(
    val infoPaiement: CreditCardAccountInfoPayment? = null,
    val infoCreditVariable: CreditCardAccountInfoCredit? = null,
    val infoCarte: CreditCardInfo? = null,
    val factureCredit: List<CreditCardInvoice>? = null,
    val rechargePrepayee: PrepaidCardReload? = null,
    val minPostdatePaymentDate: String? = null,
    val isPostdatePaymentEnabled: Boolean = false
) : Serializable
