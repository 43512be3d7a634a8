/*
 * Fetches a ForceUpdateResponse by HTTP GET from a full URL supplied on each call, wrapped in a
 * Retrofit Response.
 */
package com.gardebex.mobile.data.remote.informationnel

import com.gardebex.mobile.data.remote.informationnel.reponse.ForceUpdateResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface ForcedUpdateApi {
    @GET
    suspend fun getForcedUpdate(@Url url: String): Response<ForceUpdateResponse>
}
