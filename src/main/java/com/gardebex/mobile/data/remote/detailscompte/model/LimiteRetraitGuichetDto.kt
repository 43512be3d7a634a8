/*
 * Carries six optional values read from one JSON object: two date strings, a Boolean flag and
 * three montant strings, each null when absent.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LimiteRetraitGuichetDto(
    val dateDebut: String? = null,
    val dateFin: String? = null,
    val indicateurLimitePermanente: Boolean? = null,
    val montantAutorise: String? = null,
    val montantRestant: String? = null,
    val montantUtilise: String? = null
)
