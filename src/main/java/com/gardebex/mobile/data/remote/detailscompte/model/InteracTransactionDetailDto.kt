/*
 * Holds the JSON fields of a transaction detail for Moshi; every property is nullable and defaults
 * to null when its key is absent.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InteracTransactionDetailDto(
    val detailTransactionCaisse: DetailTransactionCaisseDto? = null,
    val nomPartieDebiteur: String? = null,
    val texteDocument: String? = null,
    val indicateurInfosEnrichies: Boolean? = null,
    val listeSwitch: ListeSwitchDto? = null
)
