/*
 * Holds one day's label and its list of time ranges, from keys "jour" and "plages".
 */
package com.gardebex.mobile.locator.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Jours(
        @Json(name = "jour") var jour: String?,
        @Json(name = "plages") var plages: List<Plages>?) : Serializable
