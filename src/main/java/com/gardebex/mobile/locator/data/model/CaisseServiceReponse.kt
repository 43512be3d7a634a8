package com.gardebex.mobile.locator.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Contient la liste des entrees retournées de l'API
 *
 * @property caisses liste contenant les entrees(caisses)
 */
@JsonClass(generateAdapter = true)
data class CaisseServiceReponse (

    @Json(name = "entrees")
    val caisses: List<Entrees>
)
