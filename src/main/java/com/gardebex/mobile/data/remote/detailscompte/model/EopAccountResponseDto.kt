/*
 * Holds an account response of five optional sections, each null by default; the JSON key
 * "informationReleve" fills statementInfo.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EopAccountResponseDto(
    val detailCompte: DetailCompteDto? = null,
    val detentionCompte: DetentionCompteDto? = null,
    val limites: LimitesDto? = null,
    val soldeCompte: SoldeCompteDto? = null,
    @Json(name = "informationReleve")
    val statementInfo: StatementInfoDto? = null
)
