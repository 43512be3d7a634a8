package com.gardebex.mobile.gia.domain.oauth2

import android.net.Uri
import android.util.Log

import com.gardebex.mobile.gia.data.remote.Auth0Provider
import com.gardebex.mobile.gia.data.remote.HttpServiceException
import com.gardebex.mobile.gia.data.remote.PayloadServiceException
import com.gardebex.mobile.gia.data.remote.ServiceException
import com.gardebex.mobile.gia.data.remote.UnauthorizedServiceException
import com.gardebex.mobile.gia.data.remote.model.TokenRequest
import com.gardebex.mobile.gia.domain.oauth2.model.CredentialsResult
import com.gardebex.mobile.gia.util.convertUrlToValidHttp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stateless; each call builds its own provider from the given domain, so calls with different
 * domains do not interfere.
 */
internal object CredentialsRepository {


    // Exchanges an authorization code for credentials on the IO dispatcher
    @Throws(
        ServiceException::class,
        HttpServiceException::class,
        UnauthorizedServiceException::class,
        PayloadServiceException::class
    )
    /**
     * The codeVerifier and redirectUri must be the ones used to start the authorization, or the
     * exchange is rejected. Errors from provider.token reach the caller unchanged.
     */
    suspend fun fetch(
        clientId: String,
        domain: String,
        codeVerifier: String,
        code: String,
        redirectUri: Uri
    ): CredentialsResult = withContext(Dispatchers.IO) {

            // Creates a token request for exchanging an Authorization Code for tokens
            val codeTokenRequest = TokenRequest.Code(
                clientId,
                codeVerifier,
                code,
                redirectUri.toString()
            )

            // Only a fixed message is logged, never the code or the tokens.
            Log.d("GIA", "Making request for authorization grant")

            // Initializes the Auth0 provider with the domain converted to a valid HTTP URL
            val provider = Auth0Provider(domain.convertUrlToValidHttp())

            // Makes a call to the Auth0 provider to get the token
            val result = provider.token(codeTokenRequest)

            // Return the credentials data
            CredentialsResult(
                tokenId = result.tokenId,
                accessToken = result.accessToken,
                expiresIn = result.expiresIn,
                refreshToken = result.refreshToken
            )

    }





    // Fetches a new set of credentials using a refresh token and provided scopes
    @Throws(
        ServiceException::class,
        HttpServiceException::class,
        UnauthorizedServiceException::class,
        PayloadServiceException::class
    )
    /**
     * Scopes are sent space-separated, e.g. {"openid", "offline_access"} becomes "openid
     * offline_access"; an empty set sends an empty string.
     */
    suspend fun renew(clientId: String,
                      domain: String,
                      refreshTokenFromRequest: String,
                      scopes: Set<String>,
                      audience: String): CredentialsResult = withContext(Dispatchers.IO) {

        // Creates a token request for refreshing an Access Token using a Refresh Token
        val refreshTokenTokenRequest = TokenRequest.Refresh(
            clientId,
            refreshTokenFromRequest,
            scopes.joinToString(separator = " "),
            audience
        )

        // Only a fixed message is logged, never the refresh token.
        Log.d("GIA", "Making request for refresh grant")

        // Initializes the Auth0 provider with the domain converted to a valid HTTP URL
        val provider = Auth0Provider(domain.convertUrlToValidHttp())

        // Makes a call to the Auth0 provider to get the token
        val result = provider.token(refreshTokenTokenRequest)

        // Return the credentials data
        CredentialsResult(
            tokenId = result.tokenId,
            accessToken = result.accessToken,
            expiresIn = result.expiresIn,
            refreshToken = result.refreshToken
        )
    }
}
