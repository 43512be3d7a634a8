/*
 * Carries a card's payment state: detailed and simplified status codes with their descriptions,
 * payment availability, three recharge values and a last-recharge flag. Every field may be
 * omitted, defaulting to null or false.
 */
package com.gardebex.mobile.data.local.detailscarte.infos

import java.io.Serializable

data class CardDetailsInfoPaiement(
    val statutDetaille: Int? = null,
    val descriptionDetaillee: String? = null,
    val statutPaiement: Int? = null,
    val descriptionSimplifiee: String? = null,
    val isPaiementDisponible: Boolean = false,
    val recharge1: Int? = null,
    val recharge2: Int? = null,
    val recharge3: Int? = null,
    val isDerniereRecharge: Boolean = false
) : Serializable
