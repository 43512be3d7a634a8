package com.gardebex.mobile.data.remote.navigationsystem.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents the component payload for the Acquisition Hub navigation container.
 */
@JsonClass(generateAdapter = true)
data class NavigationComponentDto(
    @param:Json(name = "hubacq-mobile")
    val acquisitionHub: NavigationAcquisitionHubSectionDto? = null
)
