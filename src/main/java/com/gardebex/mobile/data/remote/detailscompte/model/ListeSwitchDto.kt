/*
 * Immutable set of optional boolean flags; the JSON key "generique" maps to the genericTransaction
 * property.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListeSwitchDto(
    val virementInterac: Boolean? = null,
    val note: Boolean? = null,
    val notePilote: Boolean? = null,
    val detailCompteBancaireEopRecherche: Boolean? = null,
    @Json(name = "generique") val genericTransaction: Boolean? = null
)
