/*
 * Holds six optional transaction text fields, each null by default, with accountType read from
 * natureFolio.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompteTransactionDto(
    val descriptionCourte: String? = null,
    val nomProduit: String? = null,
    val nomCompte: String? = null,
    val nomCaisse: String? = null,
    val codeDevise: String? = null,
    @Json(name = "natureFolio") val accountType: String? = null,
)
