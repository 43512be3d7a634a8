/*
 * Holds the token endpoint's reply, with snake_case JSON names mapped to properties. Only
 * refreshToken may be null, and expiresIn is a whole-number Long.
 */
package com.gardebex.mobile.gia.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenResponse(

    @Json(name = "id_token")
    val tokenId: String,

    @Json(name = "access_token")
    val accessToken: String,

    @Json(name = "refresh_token")
    val refreshToken: String?,

    @Json(name = "token_type")
    val tokenType: String,

    @Json(name = "expires_in")
    val expiresIn: Long,
)
