/*
 * Request body for closing an advice; @Json renames three properties, and the rest serialize under
 * their Kotlin names.
 */
package com.gardebex.mobile.data.model.conseilpersonalise

import com.squareup.moshi.Json

data class CloseUserAdviceBodyRequest(
    val sessionId: String? = null,
    val interactionId: String? = null,
    @Json(name = "timezoneOffsetMembre")
    val timezoneOffset: Int,
    val exagensDeviceToken: String? = null,
    val cookieExagens: String? = null,
    val scenarioId: String? = null,
    @Json(name = "reponseUtilisateurId")
    val userResponseId: String? = null,
    @Json(name = "etatConseil")
    val userAdviceOpeningState: String? = null
)
