/*
 * Holds a code, a label and synonym strings, read from the JSON keys code, libelle and synonymes.
 */
package com.gardebex.mobile.data.remote.detailscarte.transaction_summary

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Synonym(
    @Json(name = "code")
    val code: Int? = null,
    @Json(name = "libelle")
    val label: String? = null,
    @Json(name = "synonymes")
    val synonyms: List<String>? = null
)
