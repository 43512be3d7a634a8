/*
 * Retrofit GET for the advice configuration at a fixed absolute path, which Retrofit resolves
 * against the host of its base URL.
 */
package com.gardebex.mobile.data.conseilpersonalise.datasource.remote

import com.gardebex.mobile.data.model.conseilpersonalise.GetUserAdviceConfigurationResponse
import retrofit2.http.GET

interface UserAdviceConfigApi {
    @GET("/sommaire-api-ui-part/api/v1/conseils-personnalises/obtenirConfiguration")
    suspend fun getUserAdviceConfiguration(
    ) : GetUserAdviceConfigurationResponse
}
