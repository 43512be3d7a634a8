/*
 * Retrofit logout GET, where the caller supplies the full Authorization header value.
 */
package com.gardebex.mobile.data.remote.logout

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface LogoutApi {
  @GET("acces-web-api/api/v1/logout")
  suspend fun logout(@Header("Authorization") authorizationHeaderValue: String): Response<Void?>
}
