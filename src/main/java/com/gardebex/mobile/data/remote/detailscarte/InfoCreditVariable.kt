package com.gardebex.mobile.data.remote.detailscarte

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * DTO Moshi : montants bruts pour les cartes de credit variable.
 */
@JsonClass(generateAdapter = true)
data class InfoCreditVariable(
    val montantCreditDisponible: String? = null,
    val montantLimite: String? = null,
    val montantSolde: String? = null,
    val montantSoldeTotal: String? = null,
    val pourcentageSolde: String? = null,
    val montantLimiteAccordD: String? = null
) : Serializable
