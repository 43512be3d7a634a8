/*
 * Carries payment status codes, descriptions and three recharge values, all optional; both flags
 * default to false, the rest to null, and Moshi generates its adapter.
 */
package com.gardebex.mobile.data.remote.detailscarte

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class InfoPaiement(
    val statutDetaille: Int? = null,
    val descriptionDetaillee: String? = null,
    val statutPaiement: Int? = null,
    val descriptionSimplifiee: String? = null,
    val isPaiementDisponible: Boolean = false,
    val recharge1: Int? = null,
    val recharge2: Int? = null,
    val recharge3: Int? = null,
    val isDerniereRecharge: Boolean = false,
) : Serializable
