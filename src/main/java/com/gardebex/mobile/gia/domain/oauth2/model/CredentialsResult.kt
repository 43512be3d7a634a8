/*
 * Holds the token response that CredentialsRepository's fetch and renew copy from the provider
 * result; only refreshToken may be null.
 */
package com.gardebex.mobile.gia.domain.oauth2.model

data class CredentialsResult(
    val tokenId: String,
    val accessToken: String,
    val expiresIn: Long,
    val refreshToken: String?
)
