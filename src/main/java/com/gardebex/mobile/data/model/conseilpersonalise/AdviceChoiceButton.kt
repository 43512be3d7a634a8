/*
 * Radio-button choice mapped from JSON: display text, optional off-screen accessibility text, and
 * the id of the user's choice.
 */
package com.gardebex.mobile.data.model.conseilpersonalise

import com.squareup.moshi.Json

@Json(name = "BoutonRadio")
data class AdviceChoiceButton(
    @Json(name = "texte")
    val text: String?,
    @Json(name = "texteHorsEcran")
    val accessibilityText: String? = null,
    @Json(name = "choixUtilisateurId")
    val userSelectedChoiceId: String?
)
