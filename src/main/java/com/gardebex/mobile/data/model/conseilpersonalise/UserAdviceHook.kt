package com.gardebex.mobile.data.model.conseilpersonalise

import com.squareup.moshi.Json

/**
 * Advice hook data.
 *
 * @param hookButton the hook's button.
 * @param hookText the hook's text.
 */
@Json(name = "accroche")
data class UserAdviceHook(
    @Json(name = "texte") val hookText: String? = null,
    @Json(name = "bouton") val hookButton: UserAdviceHookButton? = null,
)
