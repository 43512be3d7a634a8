/*
 * Holds a list of products, empty when the key is absent, and an optional warning that stays
 * mutable after parsing.
 */
package com.gardebex.mobile.data.model.insurance

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LifeInsuranceDetention(
        @Json(name = "produits")
        val products: List<Product> = emptyList(),
        @Json(name = "avertissement")
        var warning: String? = null
)
