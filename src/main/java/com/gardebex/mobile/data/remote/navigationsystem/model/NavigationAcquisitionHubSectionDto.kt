package com.gardebex.mobile.data.remote.navigationsystem.model

import com.squareup.moshi.JsonClass

/**
 * Represents the Acquisition Hub navigation section.
 */
@JsonClass(generateAdapter = true)
data class NavigationAcquisitionHubSectionDto(
    val id: String? = null,
    val items: List<NavigationItemDto>? = null
)
