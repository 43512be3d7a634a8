/*
 * Retrofit endpoint that fetches the pre-authorized transactions of one account, sent as the
 * noCompte query parameter.
 */
package com.gardebex.mobile.data.remote.offreenligne.sommaire.common

import com.gardebex.mobile.data.remote.offreenligne.sommaire.common.response.TransactionsPreAutoriseesListResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface SommaireV3Api {

    companion object {
        const val BASE_PATH = "sommaire-api-ui-part/"
    }

    @GET("${BASE_PATH}api/v3/sommaire/obtenirTransactionsPreAutorisees")
    suspend fun getTransactionsPreAutorisees(
        @Query("noCompte") noCompte: String
    ): Response<TransactionsPreAutoriseesListResponse>

}
