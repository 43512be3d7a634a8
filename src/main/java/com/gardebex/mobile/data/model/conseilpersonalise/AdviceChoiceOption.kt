/*
 * Same three JSON fields as AdviceChoiceButton, but without a class-level Json name.
 */
package com.gardebex.mobile.data.model.conseilpersonalise

import com.squareup.moshi.Json

data class AdviceChoiceOption(
    @Json(name = "texte")
    val text: String?,
    @Json(name = "texteHorsEcran")
    val accessibilityText: String? = null,
    @Json(name = "choixUtilisateurId")
    val userSelectedChoiceId: String?
)
