/*
 * Holds a card account's payment status codes, their simple and detailed descriptions, three
 * recharge values and two flags; every field defaults to null or false.
 */
package com.gardebex.mobile.data.local.detailscarte.payment

import java.io.Serializable

data class CreditCardAccountInfoPayment(
    val statutPaiement: Int? = null,
    val descriptionSimplifiee: String? = null,
    val statutDetaille: Int? = null,
    val descriptionDetaillee: String? = null,
    val recharge1: String? = null,
    val recharge2: String? = null,
    val recharge3: String? = null,
    val isDerniereRecharge: Boolean? = false,
    val isTuileSoldeACeJourDisponible: Boolean = false
) : Serializable
