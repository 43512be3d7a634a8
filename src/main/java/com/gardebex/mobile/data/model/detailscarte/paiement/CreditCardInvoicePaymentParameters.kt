/*
 * Pairs an OriginAccount with a CreditCardInvoice, both null by default, which Moshi maps to the
 * JSON keys "compteOrigine" and "facture".
 */
package com.gardebex.mobile.data.model.detailscarte.paiement

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditCardInvoicePaymentParameters (
    @Json(name = "compteOrigine")
    val originAccount: OriginAccount? = null,
    @Json(name = "facture")
    val creditCardInvoice: CreditCardInvoice? = null
)
