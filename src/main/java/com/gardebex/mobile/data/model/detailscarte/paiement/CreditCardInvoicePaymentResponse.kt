/*
 * Holds confirmationId, which is empty rather than null by default, and a nullable
 * isAjoutFournisseur flag; the class is Java-serializable.
 */
package com.gardebex.mobile.data.model.detailscarte.paiement

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CreditCardInvoicePaymentResponse (
    val confirmationId: String? = "",
    val isAjoutFournisseur : Boolean?=null
):Serializable
