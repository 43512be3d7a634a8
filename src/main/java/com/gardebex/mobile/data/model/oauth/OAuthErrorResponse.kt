/*
 * Carries an OAuth error code and its "error_description" text for Moshi; both are optional and
 * null by default.
 */
package com.gardebex.mobile.data.model.oauth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OAuthErrorResponse(
    val error: String? = null,
    @Json(name = "error_description")
    val errorDescription: String? = null
)
