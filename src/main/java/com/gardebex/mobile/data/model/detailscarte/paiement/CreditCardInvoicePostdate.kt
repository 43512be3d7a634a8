/*
 * Plain value holder for a postdated card invoice; all seven fields are nullable and default to
 * null, so any of them may be left out.
 */
package com.gardebex.mobile.data.model.detailscarte.paiement

import java.math.BigDecimal

data class CreditCardInvoicePostdate(
    val devise: String? = null,
    val montant: BigDecimal? = null,
    val numeroCarte: String? = null,
    val dateProchaineOperation: String? = null,
    val dateDerniereOperation: String? = null,
    val frequence: String? = null,
    val nbDeFois: String? = null,
)
