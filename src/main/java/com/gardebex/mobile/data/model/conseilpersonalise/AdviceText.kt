/*
 * Advice text block: optional accessibility text, a list of strings read from "texte", and an
 * optional UserAdviceHook.
 */
package com.gardebex.mobile.data.model.conseilpersonalise

import com.squareup.moshi.Json

@Json(name = "Texte")
data class AdviceText(
    @Json(name = "texteHorsEcran")
    val accessibilityText: String? = null,
    @Json(name = "texte")
    val textList: List<String>? = null,
    @Json(name = "accroche")
    val hook: UserAdviceHook? = null
)
