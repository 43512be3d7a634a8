/*
 * Describes the body sent to request personalised user advice. It is a data class mapped by Moshi.
 * Each @Json annotation gives the JSON key for its Kotlin property, and properties without one
 * keep their own name as the key.
 */
package com.gardebex.mobile.data.model.conseilpersonalise

import com.gardebex.mobile.domain.conseilpersonalise.model.UserAdviceDetention
import com.squareup.moshi.Json

/**
 * Only timezoneOffset and userDetention have no default, so every caller must pass both, and
 * userDetention may still be null. canal defaults to "natif", and adpmUrl defaults to an empty
 * string rather than null.
 */
data class GetUserAdviceBodyRequest (
    val serviceId: String? = null,
    val sessionId: String? = null,

    @Json(name = "interactionId")
    val exagensInteractionId: String? = null,

    @Json(name = "reponseUtilisateurId")
    val userResponseId: String? = null,

    @Json(name = "langue")
    val language: String? = null,

    val canal: String = "natif",

    @Json(name = "timezoneOffsetMembre")
    val timezoneOffset: Int,

    val exagensDeviceToken: String? = null,

    @Json(name = "cookieExagens")
    val exagensCookie: String? = null,

    @Json(name = "detention")
    val userDetention: UserAdviceDetention?,

    @Json(name = "donneesUtilisateur")
    val additionalUserData: String? = null,

    @Json(name = "urlAdpm")
    val adpmUrl: String? = "",

    @Json(name = "boutonAccrocheId")
    val hookButtonId: String? = null,

    val scenarioId: String? = null,

    @Json(name = "choixUtilisateurId")
    val userSelectedChoiceId: String? = null
)
