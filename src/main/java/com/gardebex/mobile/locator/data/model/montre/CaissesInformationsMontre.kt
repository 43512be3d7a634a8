/*
 * Groups caisse and detail pairs with a latitude, a longitude and a permission-request flag; the
 * defaults are an empty list, 0.0 for each coordinate and false.
 */
package com.gardebex.mobile.locator.data.model.montre

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CaissesInformationsMontre(
    @Json(name = "index") var index: List<CaisseEtDetail> = arrayListOf(),
    @Json(name = "positionLatitude") var positionLatitude: Double = 0.0,
    @Json(name = "positionLongitude") var positionLongitude: Double = 0.0,
    @Json(name = "demandePermission") var demandePermission: Boolean = false
) : Serializable
