/*
 * Holds retained-funds details read from JSON: messages, amounts kept as strings, presence flags
 * and a list of availability entries. Every property is nullable and defaults to null, so any
 * field missing from the JSON stays null.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FondsRetenusDto(
    val messageFondsRetenus: String? = null,
    val messageFondLien: String? = null,
    val montantTotalFondsRetenus: String? = null,
    val montantTotalRetenuesManuelles: String? = null,
    val montantTotalTransitUtilise: String? = null,
    val montantTransitAutorise: String? = null,
    val messageFondManuelleLien: String? = null,
    val messageFondsRetenusAutomatique: String? = null,
    val messageFondsRetenusManuelle: String? = null,
    val presenceFondsRetenusAutomatique: Boolean? = null,
    val listeDisponibiliteFonds: List<ListeDisponibiliteFondsDto>? = null,
    val presenceFondsRetenusManuelle: Boolean? = null,
    val montantTotalRetenueFondSansRetenueManuelle: String? = null
)
