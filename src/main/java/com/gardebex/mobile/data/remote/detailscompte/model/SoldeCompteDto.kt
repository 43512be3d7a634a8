/*
 * Holds two nested objects, two amounts as strings and a nullable Boolean; only the Boolean lacks
 * a default, so constructors must pass it.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SoldeCompteDto(
    val financementDisponible: FinancementDisponibleDto? = null,
    val fondsRetenus: FondsRetenusDto? = null,
    val montantSoldeCompte: String? = null,
    val montantSoldeDisponibleRetraitCompte: String? = null,
    val carteCreditDisponible: Boolean?,
)
