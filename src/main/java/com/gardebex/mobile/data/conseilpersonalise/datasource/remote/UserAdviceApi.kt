/*
 * Retrofit definition of three POST calls whose target comes entirely from the url argument,
 * because each method uses @Url and @POST has no path. @HeaderMap sends every map entry as a
 * request header, and @Body is serialised by whatever converter the Retrofit instance was built
 * with.
 */
package com.gardebex.mobile.data.conseilpersonalise.datasource.remote

import com.gardebex.mobile.data.model.conseilpersonalise.CloseUserAdviceBodyRequest
import com.gardebex.mobile.data.model.conseilpersonalise.GetUserAdviceBodyRequest
import com.gardebex.mobile.data.model.conseilpersonalise.GetUserAdviceResponse
import com.gardebex.mobile.data.model.conseilpersonalise.OpenUserAdviceBodyRequest
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface UserAdviceApi {
    @POST
    suspend fun getUserAdvice(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body userAdviceBodyRequest: GetUserAdviceBodyRequest
    ) : GetUserAdviceResponse

    /**
     * With a Unit return, any response body is ignored, and a failed call shows up only as a
     * thrown exception.
     */
    @POST
    suspend fun openUserAdvice(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body userAdviceBodyRequest: OpenUserAdviceBodyRequest
    )

    @POST
    suspend fun closeUserAdvice(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body userAdviceBodyRequest: CloseUserAdviceBodyRequest
    )
}
