/*
 * Holds one optional description, read from and written to the JSON key "description".
 */
package com.gardebex.mobile.data.model.insurance

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class GpapSubProductResponseBody(
    @Json(name = "description") val description: String?
) : Serializable
