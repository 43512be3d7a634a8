package com.gardebex.mobile.data.remote.interac.autodeposit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON uses French key names. Either key may be absent, leaving that name null.
 */
@JsonClass(generateAdapter = true)
data class LegalNameDto(
    @Json(name = "nomAffaire")
    val businessName: BusinessNameDto? = null,
    @Json(name = "nomParticulier")
    val clientName: ClientNameDto? = null
)
