/*
 * Serializable model for a Moshi-parsed object carrying one integer status.
 */
package com.gardebex.mobile.data.model.dragon

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Weather(
  @Json(name = "status")
  val status: Int
) : java.io.Serializable
