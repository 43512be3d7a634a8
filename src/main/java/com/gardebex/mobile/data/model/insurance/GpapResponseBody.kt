/*
 * Top-level wrapper holding a nullable product list whose Kotlin default is empty.
 */
package com.gardebex.mobile.data.model.insurance

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class GpapResponseBody (
    @Json(name = "produits")
    val products: List<GpapProductResponseBody>? = emptyList()
) : Serializable
