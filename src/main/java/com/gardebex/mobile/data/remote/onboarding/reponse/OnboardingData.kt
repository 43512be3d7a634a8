/*
 * Holds a parsed onboarding response: an id from the JSON key "id", a code, a component list and a
 * view counter flag, each defaulting to null or false.
 */
package com.gardebex.mobile.data.remote.onboarding.reponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OnboardingData(
   @Json(name = "id")
   val onboardingId: String? = null,
   val code: String? = null,
   val components: List<OnboardingComponent>? = null,
   val viewCounterEnabled: Boolean = false
) : Serializable
