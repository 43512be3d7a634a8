/*
 * Pairs an OriginAccount with a CreditCardInvoicePostdate, and the Json annotations map them to
 * the JSON keys compteOrigine and facture.
 */
package com.gardebex.mobile.data.model.detailscarte.paiement

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditCardPostdateInvoicePaymentParameters(
    @Json(name = "compteOrigine")
    val originAccount: OriginAccount? = null,
    @Json(name = "facture")
    val creditCardInvoicePostdate: CreditCardInvoicePostdate? = null,
)
