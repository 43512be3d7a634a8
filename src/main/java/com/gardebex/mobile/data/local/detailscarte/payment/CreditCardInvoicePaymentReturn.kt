/*
 * Result of an invoice payment; unlike its sibling classes, it is not Serializable.
 */
package com.gardebex.mobile.data.local.detailscarte.payment

data class CreditCardInvoicePaymentReturn constructor(
    val confirmationId: String? = null,
    val isAjoutFournisseur: Boolean? = null
)
