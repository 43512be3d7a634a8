/*
 * Holds a code, a label and a list of synonyms, all nullable and defaulting to null.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SynonymDto (
    @Json(name = "code") val code: Int? = null,
    @Json(name = "libelle") val label: String? = null,
    @Json(name = "synonymes") val synonyms: List<String?>? = null
)
