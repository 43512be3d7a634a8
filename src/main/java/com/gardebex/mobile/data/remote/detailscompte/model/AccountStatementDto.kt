/*
 * Carries the statement list, the text received under nombreMoisTotalExistant and the
 * online-statement flag; each property defaults to null when its key is missing.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountStatementDto(
    @Json(name = "relevesListe")
    val statements: List<StatementItemDto>? = null,
    @Json(name = "nombreMoisTotalExistant")
    val numberTotalExistingStatements: String? = null,
    @Json(name = "indicateurReleveVirtuel")
    val isOnlineStatementRegistered: Boolean? = null,
)
