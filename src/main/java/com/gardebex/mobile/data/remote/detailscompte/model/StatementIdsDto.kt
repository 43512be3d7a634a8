/*
 * Holds statement identifiers as a list of strings under the JSON key listeId.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatementIdsDto(val listeId: List<String>)
