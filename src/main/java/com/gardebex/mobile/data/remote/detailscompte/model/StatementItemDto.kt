/*
 * Describes one statement entry; every field is nullable and defaults to null when omitted.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatementItemDto(
    val id: String? = null,
    val indicateurFusionCaisse: Boolean? = null,
    val date: String? = null,
    val nomReleve: String? = null,
)
