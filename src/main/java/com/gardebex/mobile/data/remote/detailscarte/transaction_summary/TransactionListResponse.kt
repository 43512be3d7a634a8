/*
 * Holds a transaction-list response that Moshi builds through a generated adapter. Every property
 * may be null, listeSwitch defaults to an empty list, and listOfSynonyms comes from the JSON key
 * synonymes.
 */
package com.gardebex.mobile.data.remote.detailscarte.transaction_summary

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class TransactionListResponse(
    val sectionAutorisee: SectionAutorisee? = null,
    val sectionFacturee: SectionFacturee? = null,
    val sectionCompte: SectionCompte? = null,
    val listeSwitch: List<Switch>? = listOf(),
    @Json(name = "synonymes")
    val listOfSynonyms: List<Synonym>? = null
) : Serializable {

}
