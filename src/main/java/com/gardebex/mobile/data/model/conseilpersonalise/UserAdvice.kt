/*
 * Holds one piece of user advice: a title, its text, a redirect link and its list of controls, all
 * with French JSON keys.
 */
package com.gardebex.mobile.data.model.conseilpersonalise

import com.squareup.moshi.Json

/**
 * Every field defaults to null, so UserAdvice() with no arguments is a valid call.
 */
@Json(name = "Conseil")
data class UserAdvice(
    @Json(name = "titre")
    val title: AdviceTitle? = null,
    @Json(name = "texte")
    val text: AdviceText? = null,
    @Json(name = "lienRedirection")
    val redirectLink: String? = null,
    @Json(name = "controles")
    val controls: List<AdviceControlType>? = null,
)
