/*
 * Radio-group control data bound to JSON keys by @Json; it always passes FixedSizeChoicesType to
 * AdviceControlType.
 */
package com.gardebex.mobile.data.model.conseilpersonalise

import com.squareup.moshi.Json

@Json(name = "GroupeRadio")
data class FixedSizeAdviceChoicesControl(
    @Json(name = "boutonsRadio")
    val adviceChoiceButtons: List<AdviceChoiceButton>,
    @Json(name = "legende")
    val caption: String? = null,
    @Json(name = "erreur")
    val error: String?,
    @Json(name = "texteHorsEcran")
    val accessibilityText: String? = null,
    @Json(name = "typeControle")
    val controlType: String?

) : AdviceControlType(ControlType.FixedSizeChoicesType)
