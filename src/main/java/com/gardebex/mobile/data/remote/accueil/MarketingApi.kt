/*
 * Retrofit call that fetches the marketing home response from a caller-supplied full URL.
 */
package com.gardebex.mobile.data.remote.accueil

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface MarketingApi {

    @GET
    suspend fun getMarketing(
        @Url
        url: String
    ): Response<MarketingAccueilResponse>
}
