/*
 * Card-details payload for Moshi in which each of the seven sections is optional and defaults to
 * null when absent, and Serializable lets the whole object be passed through Java serialization.
 */
package com.gardebex.mobile.data.remote.detailscarte

import com.squareup.moshi.JsonClass

import java.io.Serializable

@Suppress("Unused")
@JsonClass(generateAdapter = true)
data class CardDetailsResponse(
    val infoReleve: InfoReleve? = null,
    val infoCarte: InfoCarte? = null,
    val infoMembre: InfoMembre? = null,
    val programmeFidelisation: ProgrammeFidelisation? = null,
    val infoCreditVariable: InfoCreditVariable? = null,
    val infoPaiement: InfoPaiement? = null,
    val partiePrenanteDetention: PartiePrenanteDetention? = null,
) : Serializable
