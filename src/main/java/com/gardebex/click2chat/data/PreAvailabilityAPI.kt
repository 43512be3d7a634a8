/*
 * Declares the single POST endpoint. Returning Response lets callers read the HTTP status instead
 * of getting an exception for non-2xx replies.
 */
package com.gardebex.click2chat.data

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface PreAvailabilityAPI {

    companion object {
        const val BASE_PATH = "/api/marketing/contenu/c2t/v1/"
    }

    @POST("${BASE_PATH}demandeInfosClavardage")
    suspend fun getPreAvailability(
        @Body preAvailabilityRequest: PreAvailabilityRequest,
    ): Response<PreAvailabilityResponse>
}
