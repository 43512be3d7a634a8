/*
 * Holds one product read from JSON with French keys; name, key and endorser may be null, while
 * statut and both lists fall back to "ACTIVE" and empty lists when their keys are absent.
 */
package com.gardebex.mobile.data.model.insurance

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Product(
    @Json(name = "nom") val name: String?,
    @Json(name = "cle") val key: String?,
    @Json(name = "endosseur") val endorser: String?,
    @Json(name = "statut") val statut: String = "ACTIVE",
    @Json(name = "groupesOptions") val groupOptions: List<GroupOption> = emptyList(),
    @Json(name = "sousProduits") val subProducts: List<SubProduct> = emptyList()
) : Serializable
