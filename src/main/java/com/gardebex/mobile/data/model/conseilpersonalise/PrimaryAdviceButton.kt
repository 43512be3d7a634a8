/*
 * Models a primary button control inside an advice, carrying its label, screen-reader text and
 * linked response id.
 */
package com.gardebex.mobile.data.model.conseilpersonalise

import com.squareup.moshi.Json

/**
 * The superclass is always given ControlType.PrimaryButtonType; text and userResponseId are
 * required, and controlType is nullable without a default.
 */
@Json(name = "BoutonPrimaire")
data class PrimaryAdviceButton(
    @Json(name = "texte")
    val text: String,
    @Json(name = "texteHorsEcran")
    val accessibilityText: String? = null,
    @Json(name = "reponseUtilisateurId")
    val userResponseId: String,
    @Json(name = "typeControle")
    val controlType: String?
) : AdviceControlType(ControlType.PrimaryButtonType)
