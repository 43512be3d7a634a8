/*
 * Holds optional transaction, message and synonym lists, a searched-month count defaulting to 0,
 * and a userExperienceType string with no default.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SectionCaisseDto(
    val transactionListe: List<TransactionDto>? = null,
    val nbrMoisRecherches: Int? = 0,
    val messages: List<SectionCaisseMessageDto>? = null,

    @Json(name = "synonymes")
    val listOfSynonyms: List<SynonymDto>? = null,

    @Json(name = "typeExperienceUtilisateur")
    val userExperienceType: String
)
