/*
 * Holds a client's optional middle, last and first names, read from the JSON keys deuxiemePrenom,
 * nom and prenom.
 */
package com.gardebex.mobile.data.remote.interac.autodeposit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClientNameDto(
    @Json(name = "deuxiemePrenom") val middleName: String? = null,
    @Json(name = "nom") val lastName: String? = null,
    @Json(name = "prenom") val firstName: String? = null
)
