/*
 * Retrofit interface with one suspend GET call whose Response wrapper exposes the HTTP status
 * alongside the parsed MyHomeResponseDto body.
 */
package com.gardebex.mobile.data.remote.montoit

import com.gardebex.mobile.data.remote.montoit.model.MyHomeResponseDto
import retrofit2.Response
import retrofit2.http.GET

internal interface MyHomeAPI {
    @GET("/api/distribution/financement/habitation-achat-mon-toit/v1/init")
    suspend fun getMyHomeInformation(): Response<MyHomeResponseDto>
}
