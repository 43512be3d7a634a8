/*
 * Models one secondary button in a piece of advice, read by Moshi from French JSON keys and tagged
 * as ControlType.SecondaryButtonType through AdviceControlType.
 */
package com.gardebex.mobile.data.model.conseilpersonalise

import com.squareup.moshi.Json

/**
 * Only accessibilityText has a default, so Kotlin callers must pass the other three fields, even
 * if only as null.
 */
@Json(name = "BoutonSecondaire")
data class SecondaryAdviceButton(
    @Json(name = "texte")
    val text: String?,
    @Json(name = "texteHorsEcran")
    val accessibilityText: String? = null,
    @Json(name = "reponseUtilisateurId")
    val userResponseId: String?,
    @Json(name = "typeControle")
    val controlType: String?,
) : AdviceControlType(ControlType.SecondaryButtonType)
