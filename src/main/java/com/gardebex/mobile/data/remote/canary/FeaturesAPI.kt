/*
 * Retrofit service for the canary feature endpoints: the shared inscription path is read with GET,
 * changed with PUT and removed with DELETE, primeurs lists features, and retroaction posts
 * feedback. Each method suspends and returns a Retrofit Response, so non-2xx statuses come back as
 * values for callers to check rather than as exceptions.
 */
package com.gardebex.mobile.data.remote.canary

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface FeaturesAPI {

    @GET("api/distribution-libreservice/predeploiement/canary-externe/v1/inscription")
    suspend fun getFeaturesVisibilityStatus(): Response<FeaturesUserStatus>

    /**
     * The new status goes only in the statut query parameter; no request body is sent.
     */
    @PUT("api/distribution-libreservice/predeploiement/canary-externe/v1/inscription")
    suspend fun setFeaturesVisibilityStatus(
        @Query("statut") status: String
    ): Response<Void>

    @DELETE("api/distribution-libreservice/predeploiement/canary-externe/v1/inscription")
    @Headers("Content-Type: application/json")
    suspend fun disableFeatures(
        @Query("apikey") apikey: String
    ): Response<Void>

    @GET("api/distribution-libreservice/predeploiement/canary-externe/v1/primeurs")
    suspend fun getFeatures(): Response<FeaturesResponse>

    /**
     * The platform goes in the query string, and the form is serialized as the JSON body.
     */
    @POST("api/distribution-libreservice/predeploiement/canary-externe/v1/retroaction")
    suspend fun sendFeaturesForm(
        @Query("plateforme") plateforme: String,
        @Body body: FeaturesFormBody,
    ): Response<Void>
}
