/*
 * Retrofit interface for the personal summary service. It fetches the summary as a Call and
 * invalidates caches through a suspend call with an empty Response. It accepts or declines a
 * survey, or hits a dividend URL given at call time, as RxJava Completables.
 */
package com.gardebex.mobile.data.remote.offreenligne.sommaire.particulier

import com.gardebex.mobile.data.remote.offreenligne.sommaire.particulier.reponse.SommaireReponseADP
import io.reactivex.Completable
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface SommaireParticulierAPI {

    companion object {
        /**
         * NewCardInfoAPI builds its path from this value, so changing it moves that endpoint too.
         * Without a leading slash, each of these paths resolves relative to the Retrofit base URL.
         */
        const val BASE_PATH = "sommaire-api-ui-part/"
        private const val OBTENIR = BASE_PATH + "api/v2/sommaire/obtenir"
        private const val INVALIDATENDPOINT = BASE_PATH + "api/v1/invalidation/effectuer"

        //Sondage
        private const val ACCEPTSONDAGE = BASE_PATH + "api/v1/sondage/accepter"
        private const val DECLINESSONDAGE = BASE_PATH + "api/v1/sondage/refuser"
    }

    /**
     * Get the summary
     */
    @GET(OBTENIR)
    fun getSommaire(
        @Query("idnt") idNotification: String?
    ) : Call<SommaireReponseADP>

    /**
     * Invalidate cache
     */
    @GET(INVALIDATENDPOINT)
    suspend fun invalidateCaches(
            @Query("listeCaches") caches: String?
    ) : Response<Void>

    /**
     * Accept survey
     */
    @GET(ACCEPTSONDAGE)
    fun acceptSurvey(): Completable

    /**
     * Decline survey
     */
    @GET(DECLINESSONDAGE)
    fun declineSurvey(): Completable

    /**
     * Dividend url call
     */
    @GET
    fun callDividendUrl(@Url dividendUrl: String): Completable
}
