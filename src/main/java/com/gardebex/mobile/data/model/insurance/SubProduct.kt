/*
 * Holds one sub-product entry read from the JSON keys description and noProduit; both values may
 * be null.
 */
package com.gardebex.mobile.data.model.insurance

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SubProduct(
    @Json(name = "description") val description: String?,
    @Json(name = "noProduit") val productNumber: String?
) : Serializable
