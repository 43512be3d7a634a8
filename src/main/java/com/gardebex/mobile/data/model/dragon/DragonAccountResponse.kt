/*
 * Serializable account response parsed from JSON, with non-null pk_clid and weather, and nullable
 * iot and pbe.
 */
package com.gardebex.mobile.data.model.dragon

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DragonAccountResponse(
    @Json(name = "iot") val iot: Iot?,
    @Json(name = "pk_clid") val pkClid: Int,
    @Json(name = "pbe") val pbe: List<Pbe>?,
    @Json(name = "weather") val weather: Weather,

) : Serializable
