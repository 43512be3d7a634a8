/*
 * Retrofit interface for the enterprise summary service, with a fixed GET for the whole summary
 * and a suspend GET to any URL.
 */
package com.gardebex.mobile.data.remote.offreenligne.sommaire.entreprise

import com.gardebex.mobile.data.remote.offreenligne.sommaire.common.response.AppelSecondairesResponse
import com.gardebex.mobile.data.remote.offreenligne.sommaire.entreprise.reponse.SommaireReponseADA
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface SommaireEntrepriseAPI {
    companion object {
        const val BASE_PATH = "sommaire-api-ui-entr/"
    }

    @get:GET("${BASE_PATH}api/v1/sommaire/obtenir")
    val sommaire: Call<SommaireReponseADA>

    @GET
    suspend fun getAppelSecondaires(
        @Url url: String
    ): Response<List<AppelSecondairesResponse>>
}
