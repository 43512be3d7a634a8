/*
 * Holds one invoice's dates and amounts as nullable strings, all defaulting to null; it is
 * Serializable so a list of them can sit inside CreditCardPaymentInfo.
 */
package com.gardebex.mobile.data.local.detailscarte.payment

import java.io.Serializable

data class CreditCardInvoice constructor(
    val dateFacture: String? = null,
    val dateEcheanceFacture: String? = null,
    val montantSolde: String? = null,
    val montantPaiementMinimum: String? = null,
    val montantPaiementMinimumDu: String? = null,
    val montantSoldeDu: String? = null
) : Serializable
