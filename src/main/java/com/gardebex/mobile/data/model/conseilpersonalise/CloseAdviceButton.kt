/*
 * Close-button control fields bound to JSON keys by @Json; the superclass always gets
 * CloseButtonType, while controlType keeps whatever raw string the JSON held.
 */
package com.gardebex.mobile.data.model.conseilpersonalise

import com.squareup.moshi.Json

@Json(name = "BoutonFermer")
data class CloseAdviceButton(
    @Json(name = "texte")
    val text: String? = null,
    @Json(name = "texteHorsEcran")
    val accessibilityText: String? = null,
    @Json(name = "reponseUtilisateurId")
    val userResponseId: String? = null,
    @Json(name = "typeControle")
    val controlType: String?

) : AdviceControlType(ControlType.CloseButtonType)
