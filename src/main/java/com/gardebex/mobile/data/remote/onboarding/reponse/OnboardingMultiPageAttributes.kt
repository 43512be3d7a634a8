/*
 * Holds the onboarding pages list, which a generated Moshi adapter maps from the JSON key "pages";
 * it defaults to null.
 */
package com.gardebex.mobile.data.remote.onboarding.reponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OnboardingMultiPageAttributes(
    @Json(name = "pages") val components: List<OnboardingAttributes>? = null
) : Serializable
