package com.gardebex.mobile.gia.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Sealed class representing different types of token requests.
 * It supports two types of requests: using a code and using a refresh token.
 */
sealed class TokenRequest(@Json(name = "grant_type") val grantType: String) {

    /**
     * These values are sent as grant_type and also serve as the labels registered in
     * MoshiProvider. Changing one without the other breaks polymorphic encoding and decoding.
     */
    companion object {
        /**
         * Code passes this value, and a request of that type carries client_id, code_verifier,
         * code and redirect_uri.
         */
        const val CODE_GRANT_TYPE = "authorization_code"
        /**
         * Refresh passes this value, and a request of that type carries client_id, refresh_token,
         * scope and audience.
         */
        const val REFRESH_GRANT_TYPE = "refresh_token"
    }

    /**
     * Data class for a token request using a code and code verifier.
     *
     * @param clientId The client ID of the application
     * @param codeVerifier The code verifier.
     * @param code The code to exchange for tokens.
     * @param redirectUri The redirect URI.
     */
    @JsonClass(generateAdapter = true)
    data class Code(
        @Json(name = "client_id") val clientId: String,
        @Json(name = "code_verifier") val codeVerifier: String,
        @Json(name = "code") val code: String,
        @Json(name = "redirect_uri") val redirectUri: String
    ) : TokenRequest(CODE_GRANT_TYPE)

    /**
     * Data class for a token request using a refresh token.
     *
     * @param clientId The client ID of the application
     * @param refreshToken The refresh token to retrieve a valid access token.
     * @param scope The requested scope.
     * @param audience The requested audience.
     */
    @JsonClass(generateAdapter = true)
    data class Refresh(
        @Json(name = "client_id") val clientId: String,
        @Json(name = "refresh_token") val refreshToken: String,
        @Json(name = "scope") val scope: String,
        @Json(name = "audience") val audience: String
    ) : TokenRequest(REFRESH_GRANT_TYPE)
}
