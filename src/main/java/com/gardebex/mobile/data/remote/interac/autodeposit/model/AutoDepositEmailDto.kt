/*
 * Maps JSON key estInscrit to isSubscribed, which defaults to false, and nomLegal to an optional
 * legal name.
 */
package com.gardebex.mobile.data.remote.interac.autodeposit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoDepositEmailDto(
    @Json(name = "estInscrit")
    val isSubscribed: Boolean = false,
    @Json(name = "nomLegal")
    val legalNameDto: LegalNameDto? = null
)
