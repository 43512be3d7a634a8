package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonClass

/**
 * All three fields default to null, so absent keys read as null.
 */
@JsonClass(generateAdapter = true)
data class FinancementCCDto(
    val numeroCompte: String? = null,
    val cleChiffreeCarteCreditPDV: String? = null,
    val infoCreditVariable: InfoCreditVariableDto? = null,
)
