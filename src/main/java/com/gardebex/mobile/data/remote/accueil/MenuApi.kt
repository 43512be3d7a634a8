/*
 * Retrofit call that downloads a JSON array of MenuAccueilResponse from a full URL.
 */
package com.gardebex.mobile.data.remote.accueil

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface MenuApi {

    @GET
    suspend fun getMenu(
        @Url
        url: String
    ): Response<List<MenuAccueilResponse>>

}
