/*
 * Holds a payment's numeric statuses with simple and detailed descriptions, three recharge strings
 * and two flags. Every field has a default, so any key missing from the JSON falls back to that
 * default.
 */
package com.gardebex.mobile.data.remote.detailscarte.transactions

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CreditCardAccountInfoPayment(
    val statutPaiement: Int? = 0,
    val descriptionSimplifiee: String? = null,
    val statutDetaille: Int? = 0,
    val descriptionDetaillee: String? = null,
    val recharge1: String? = null,
    val recharge2: String? = null,
    val recharge3: String? = null,
    val isDerniereRecharge: Boolean? = false,
    val isTuileSoldeACeJourDisponible: Boolean = false,
) : Serializable
