/*
 * Declares the Retrofit calls to Auth0 for logging out and requesting tokens; each returns the raw
 * Retrofit Response, so callers check status themselves.
 */
package com.gardebex.mobile.gia.data.remote

import com.gardebex.mobile.gia.data.remote.model.TokenRequest
import com.gardebex.mobile.gia.data.remote.model.TokenResponse
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface Auth0Api {
    @GET("/v2/logout")
    suspend fun logout(@Query("client_id") clientId: String, @Query("returnTo") returnTo: String): retrofit2.Response<ResponseBody>

    /**
     * The TokenRequest is sent as the request body.
     */
    @POST("/oauth/token")
    suspend fun token(@Body tokenRequest: TokenRequest): retrofit2.Response<TokenResponse>

}
