/*
 * Request body for the onboarding-seen call; every field is nullable and defaults to null.
 */
package com.gardebex.mobile.data.remote.onboarding

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotifyOnboardingSeenBody(
    val onboardingId: String? = null,
    val zoneId: String? = null,
    val userInteraction: Boolean? = null,
    val showEvent: Boolean? = null
)
