/*
 * Holds four optional card payment sections, each null unless given; Moshi generates its JSON
 * adapter, and the class is java.io.Serializable.
 */
package com.gardebex.mobile.data.remote.detailscarte.transactions

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
open class CardPaymentResponse(
        val infoCreditVariable : CreditCardAccountInfoCredit? = null,
        val infoCarte : CreditCardInfo? = null,
        val infoPaiement: CreditCardAccountInfoPayment? = null,
        val infoPaiementPostDate : CreditCardAccountInfoPaymentPostDate? = null) : Serializable
