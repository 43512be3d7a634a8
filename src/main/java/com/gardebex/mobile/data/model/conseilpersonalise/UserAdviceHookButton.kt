package com.gardebex.mobile.data.model.conseilpersonalise

import com.squareup.moshi.Json

/**
 * @property hookButtonId identifier of the hook button.
 * @property hookBtnText the hook button's text.
 * @property hookBtnAccessibilityText the hook button's off-screen text for screen readers.
 */
@Json(name = "bouton")
data class UserAdviceHookButton(
    @Json(name = "boutonAccrocheId") val hookButtonId: String? = null,
    @Json(name = "texte") val hookBtnText: String? = null,
    @Json(name = "texteHorsEcran") val hookBtnAccessibilityText: String? = null
)
