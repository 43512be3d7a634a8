package com.gardebex.mobile.data.remote.navigationsystem.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DTO representing a navigation item from the API
 */
@JsonClass(generateAdapter = true)
data class NavigationItemDto(
    val id: String? = null,
    val type: String? = null,
    @Json(name = "libelles") val label: NavigationLabelDto? = null,
    @Json(name = "icone") val icon: String? = null,
    @Json(name = "lien") val link: String? = null,
    @Json(name = "codeCybermetrie") val cybermetryCode: String? = null,
    val featured: Boolean? = null,
    @Json(name = "enfants") val children: List<NavigationItemDto>? = null
)
