/*
 * Retrofit endpoint that POSTs an empty acceptance request and reads only the status, since the
 * Void body is empty; its leading slash resolves from the host root.
 */
package com.gardebex.mobile.data.remote.convention

import retrofit2.Response
import retrofit2.http.POST

interface ConventionAdaApi {
    @POST("/adhesion-api-entr/v1/accepterConvention")
    suspend fun acceptConvention(): Response<Void>
}
