/*
 * Retrofit endpoint that fetches Interac transfer permissions, returning the raw Response so
 * callers can check the status before reading the body.
 */
package com.gardebex.mobile.data.remote.interac.virementinteracpermissions

import retrofit2.Response
import retrofit2.http.GET

interface InteracPermissionsApi {

  @GET("api/distribution-libreservice/paiement/virement-interac/v2/permissions")
  suspend fun getPermissions(
  ): Response<VirementInteracPermissionsRemoteResponse>
}
