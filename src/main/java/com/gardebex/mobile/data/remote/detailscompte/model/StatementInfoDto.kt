/*
 * Holds whether the statement tab is visible, read from indicateurOngletReleve, with false as the
 * default.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatementInfoDto(
    @Json(name = "indicateurOngletReleve") val isStatementTabVisible: Boolean? = false,
)
