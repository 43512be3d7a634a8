/*
 * Action-link advice control read with Moshi. It fixes the inherited type to ActionLinkType and
 * also keeps the raw typeControle string as controlType.
 */
package com.gardebex.mobile.data.model.conseilpersonalise

import com.squareup.moshi.Json

@Json(name = "LienAction")
data class AdviceActionLink(
    @Json(name = "texte")
    val text: String?,
    @Json(name = "texteHorsEcran")
    val accessibilityText: String? = null,
    @Json(name = "reponseUtilisateurId")
    val userResponseId: String?,
    @Json(name = "typeControle")
    val controlType: String?
): AdviceControlType(ControlType.ActionLinkType)
