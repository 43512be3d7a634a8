/*
 * Maps JSON key estInscrit to isSubscribed, defaulting to false, and nomLegal to an optional
 * legalNameDto.
 */
package com.gardebex.mobile.data.remote.interac.autodeposit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoDepositMobileDto(
    @Json(name = "estInscrit")
    val isSubscribed: Boolean = false,
    @Json(name = "nomLegal")
    val legalNameDto: LegalNameDto? = null
)
