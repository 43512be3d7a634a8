package com.gardebex.mobile.data.remote.navigationsystem.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DTO representing a navigation item label
 */
@JsonClass(generateAdapter = true)
data class NavigationLabelDto(
    @Json(name = "texteHorsEcran") val offScreenText: String? = null,
    @Json(name = "titre") val title: String? = null,
    val description: String? = null,
    @Json(name = "lien") val link: String? = null
)
