package com.gardebex.mobile.data.remote.navigationsystem.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents the indicator payload for Acquisition Hub eligibility.
 */
@JsonClass(generateAdapter = true)
data class NavigationIndicatorDto(
    @param:Json(name = "eligibilite_hubacq_mobile")
    val hubAcquisitionEligibility: Boolean? = null
)
