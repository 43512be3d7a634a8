/*
 * Moshi model of the advice response, where @Json maps JSON keys onto these property names.
 */
package com.gardebex.mobile.data.model.conseilpersonalise

import com.squareup.moshi.Json

/**
 * Every property defaults to null except isServiceEnabled, which defaults to true when the
 * constructor is called without it.
 */
data class GetUserAdviceResponse(
    @Json(name = "conseil")
    val userAdvice: UserAdvice? = null,
    val sessionId: String? = null,
    @Json(name = "interactionId")
    val exagensInteractionId: String? = null,
    val exagensDeviceToken: String? = null,
    @Json(name = "cookieExagens")
    val exagensCookie: String? = null,
    val scenarioId: String? = null,
    @Json(name = "conseilPersonnaliseActif")
    val isServiceEnabled: Boolean? = true
)
