/*
 * Holds the access token and its "expires_in" lifetime from an OAuth token response; Moshi maps
 * both fields, and neither is nullable.
 */
package com.gardebex.mobile.data.model.oauth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OAuthRequestAccessTokenResponse(
    @Json(name = "access_token")
    val accessToken: String,
    @Json(name = "expires_in")
    val durationLeft: Long
)
