/*
 * Title text and its accessibility text, both optional, each bound to a JSON key by @Json.
 */
package com.gardebex.mobile.data.model.conseilpersonalise

import com.squareup.moshi.Json

@Json(name = "Titre")
data class AdviceTitle(
    @Json(name = "texte")
    val text: String? = null,
    @Json(name = "texteHorsEcran")
    val accessibilityText: String? = null
)
