/*
 * Retrofit suspend GET whose leading slash resolves against the host root; callers get the raw
 * Response and check its status.
 */
package com.gardebex.mobile.data.remote.assurance

import com.gardebex.mobile.data.model.insurance.GpapResponseBody

import retrofit2.Response
import retrofit2.http.GET

interface GpapAPI {
    @GET("/api/distribution-libreservice/dossier-detention/hub-detention/v1/mobile/assurance-vie")
    suspend fun getGpap(): Response<GpapResponseBody>
}
