/*
 * Runs a logout request on the IO dispatcher against the given domain and returns the raw response
 * body, creating a new provider and request for each call.
 */
package com.gardebex.mobile.gia.domain

import com.gardebex.mobile.gia.data.remote.Auth0Provider
import com.gardebex.mobile.gia.data.remote.model.LogoutRequest
import com.gardebex.mobile.gia.util.convertUrlToValidHttp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

internal object GiaRepository {

    suspend fun logout(
        cookie: String?,
        accessToken: String,
        domain: String,
        clientId: String,
        logoutCallback: String
    ): ResponseBody =
        withContext(Dispatchers.IO) {
            // The domain is passed through convertUrlToValidHttp before the provider is built, so
            // a fresh provider is made on every logout.
            val auth0Provider = Auth0Provider(domain.convertUrlToValidHttp())
            val logoutRequest = LogoutRequest(clientId, logoutCallback)
            auth0Provider.logout(cookie, accessToken, logoutRequest)
        }

}
