/*
 * Holds one onboarding component as read from JSON by Moshi. Every field has a default, so absent
 * keys give null or false, and instances are Serializable.
 */
package com.gardebex.mobile.data.remote.onboarding.reponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OnboardingComponent(
   val zoneId: String? = null,
   val tag: String? = null,
   val name: String? = null,
   val inclusive: Boolean = false,
   val attributes: OnboardingAttributes? = null,
   @Json(name = "lightbox-panel-attributes")
   val onboardingMultiPageAttributes: OnboardingMultiPageAttributes? = null
) : Serializable
