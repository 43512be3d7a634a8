/*
 * Search parameter that names the field to search and the text to match.
 */
package com.gardebex.mobile.data.local.detailscompte.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi maps the JSON keys champRecherche and rechercheTextuelle, and a missing key fails parsing.
 */
@JsonClass(generateAdapter = true)
data class EopSearchMoreParameter(
    @Json(name = "champRecherche")
    val searchField: String,
    @Json(name = "rechercheTextuelle")
    val searchText: String
)
