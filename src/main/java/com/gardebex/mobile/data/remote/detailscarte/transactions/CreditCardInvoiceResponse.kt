/*
 * Serializable response that adds a nullable list of CreditCardInvoice to the four fields it
 * passes to CardPaymentResponse; infoCreditVariable is the only parameter without a default.
 */
package com.gardebex.mobile.data.remote.detailscarte.transactions

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class CreditCardInvoiceResponse(
    infoCreditVariable: CreditCardAccountInfoCredit?,
    infoCarte: CreditCardInfo? = null,
    infoPaiement: CreditCardAccountInfoPayment? = null,
    infoPaiementPostDate: CreditCardAccountInfoPaymentPostDate? = null,
    val factureCredit: List<CreditCardInvoice>? = null) : CardPaymentResponse(infoCreditVariable = infoCreditVariable, infoCarte = infoCarte, infoPaiement = infoPaiement, infoPaiementPostDate = infoPaiementPostDate), Serializable
