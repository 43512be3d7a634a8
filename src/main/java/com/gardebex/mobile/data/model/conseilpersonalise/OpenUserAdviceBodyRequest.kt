/*
 * Request body for opening advice; @Json renames timezoneOffset and hookButtonId to their JSON
 * keys.
 */
package com.gardebex.mobile.data.model.conseilpersonalise

import com.squareup.moshi.Json

/**
 * timezoneOffset is the only required field; every other field defaults to null.
 */
data class OpenUserAdviceBodyRequest(
    val sessionId: String? = null,
    val interactionId: String? = null,
    @Json(name = "timezoneOffsetMembre")
    val timezoneOffset: Int,
    val exagensDeviceToken: String? = null,
    val cookieExagens: String? = null,
    @Json(name = "boutonAccrocheId")
    val hookButtonId: String? = null,
    val scenarioId: String? = null
)
