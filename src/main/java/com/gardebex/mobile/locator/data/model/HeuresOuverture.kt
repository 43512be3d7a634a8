package com.gardebex.mobile.locator.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Mappage de l'objet des heures d'ouverture
 */
@JsonClass(generateAdapter = true)
data class HeuresOuverture(
    @Json(name = "services")
    var services: List<Services>?
) : Serializable {
}
