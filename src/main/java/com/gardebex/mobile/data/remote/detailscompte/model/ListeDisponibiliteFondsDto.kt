/*
 * Immutable shape of one fund-availability entry, with both values held as optional strings.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListeDisponibiliteFondsDto(
    val dateFondDisponible: String? = null,
    val fondDisponible: String? = null
)
