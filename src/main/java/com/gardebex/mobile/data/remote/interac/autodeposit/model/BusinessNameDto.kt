/*
 * Maps the JSON keys marqueDeCommerce and nomEntreprise to an optional trade mark and company
 * name.
 */
package com.gardebex.mobile.data.remote.interac.autodeposit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BusinessNameDto(
    @Json(name = "marqueDeCommerce") val tradeMark: String? = null,
    @Json(name = "nomEntreprise") val companyName: String? = null
)
