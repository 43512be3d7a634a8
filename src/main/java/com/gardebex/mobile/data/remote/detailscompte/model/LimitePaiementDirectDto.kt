/*
 * Holds one limit record: start and end dates, a permanence flag and three amounts, all optional
 * and null by default.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LimitePaiementDirectDto(
    val dateDebut: String? = null,
    val dateFin: String? = null,
    val indicateurLimitePermanente: Boolean? = null,
    val montantAutorise: String? = null,
    val montantRestant: String? = null,
    val montantUtilise: String? = null
)
