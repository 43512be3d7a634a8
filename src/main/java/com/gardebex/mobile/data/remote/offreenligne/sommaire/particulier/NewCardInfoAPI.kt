/*
 * Declares a Retrofit endpoint that fetches new card details for a jwe query value. It is a
 * suspend call that returns the raw Response, on a path built from the summary API's base path.
 */
package com.gardebex.mobile.data.remote.offreenligne.sommaire.particulier

import com.gardebex.mobile.data.remote.detailscarte.NewCardDetailsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface NewCardInfoAPI {

    @GET(NewCardInfoAPI.OBTENIRINFO)
    suspend fun getNewCardInfo(
        @Query("jwe") jwe: String
    ) : Response<NewCardDetailsResponse>

    companion object {
        const val BASE_PATH = SommaireParticulierAPI.BASE_PATH
        private const val OBTENIRINFO = BASE_PATH + "api/v2/sommaire/obtenirInfoNouvelleCarte"
    }
}
