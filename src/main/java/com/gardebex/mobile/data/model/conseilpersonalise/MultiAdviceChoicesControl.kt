/*
 * Models a multiple-choice control inside an advice, with its options, caption, default-option
 * text, screen-reader text and error, read from JSON keys renamed by @Json.
 */
package com.gardebex.mobile.data.model.conseilpersonalise

import com.squareup.moshi.Json

/**
 * The superclass is always given ControlType.MultiChoicesType; options is required, while error
 * and controlType are nullable but have no defaults, so callers must pass them.
 */
@Json(name = "ListeDeroulante")
data class MultiAdviceChoicesControl(
    @Json(name = "options")
    val options: List<AdviceChoiceOption>,
    @Json(name = "legende")
    val caption: String? = null,
    @Json(name = "texteOptionParDefaut")
    val optionDefaultText: String? = null,
    @Json(name = "texteHorsEcran")
    val accessibilityText: String? = null,
    @Json(name = "erreur")
    val error: String?,
    @Json(name = "typeControle")
    val controlType: String?
) : AdviceControlType(ControlType.MultiChoicesType)
