/*
 * Serializable model for one product, mapping French JSON keys to Kotlin properties; status
 * defaults to "ACTIVE" and subProducts to an empty list.
 */
package com.gardebex.mobile.data.model.insurance

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class GpapProductResponseBody (
    @Json(name = "nom")
    val name: String,

    @Json(name = "endosseur")
    val endorser: String,

    @Json(name = "statut")
    val status: String = "ACTIVE",

    @Json(name = "lienProduit")
    val linkProduct: String,

    @Json(name = "sousProduits")
    val subProducts: List<GpapSubProductResponseBody> = emptyList()
) : Serializable
