/*
 * A response with two optional parts, each defaulting to null when its JSON key is absent.
 */
package com.gardebex.mobile.data.remote.navigationsystem.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NavigationSystemResponseDto(
    @Json(name = "indicateurs")
    val indicators: NavigationIndicatorDto? = null,
    @Json(name = "composantes")
    val components: NavigationComponentDto? = null
)
