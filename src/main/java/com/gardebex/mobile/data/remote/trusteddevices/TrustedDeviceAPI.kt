/*
 * Declares two Retrofit suspend POST calls that send TrustedDeviceParameters as the request body
 * and return TrustedDeviceResponses wrapped in Response; the sync call also carries a token
 * header.
 */
package com.gardebex.mobile.data.remote.trusteddevices

import com.gardebex.mobile.data.model.trusteddevice.TrustedDeviceParameters
import com.gardebex.mobile.data.model.trusteddevice.TrustedDeviceResponses
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface TrustedDeviceAPI {
    /**
     * Because the result is wrapped in Response, non-2xx statuses come back as values rather than
     * as thrown exceptions.
     */
    @POST("api/distribution-libreservice/securite/gestion-pub/v1/enregistrement-appareils")
    suspend fun registerDevice(@Body body: TrustedDeviceParameters): Response<TrustedDeviceResponses>

    @POST("api/distribution-libreservice/securite/gestion-pub/v1/enregistrement-appareils/sync")
    suspend fun syncCurrentDevice(
        @Header("X-Appareil-Jeton") jwt: String,
        @Body body: TrustedDeviceParameters
    ): Response<TrustedDeviceResponses>
}
