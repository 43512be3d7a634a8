/*
 * Response for a prepaid reload that adds nothing to CardPaymentResponse; infoCarte and
 * infoPaiement default to null when omitted.
 */
package com.gardebex.mobile.data.remote.detailscarte.transactions

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class PrepaidReloadResponse(
    infoCreditVariable: CreditCardAccountInfoCredit?,
    infoCarte: CreditCardInfo? = null,
    infoPaiement: CreditCardAccountInfoPayment? = null
) : CardPaymentResponse(
    infoCreditVariable,
    infoCarte,
    infoPaiement
), Serializable
