/*
 * Retrofit declaration of the chat initialization call: a suspending GET that sends the token as
 * the jetonGenesys query parameter and returns the raw Response.
 */
package com.gardebex.click2chat.data

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface InitializeChatAPI {

    companion object {
        const val BASE_PATH = "/api/distribution-libreservice/messagerie/clavardage-authentifie-contexte/v1/messagerie/"
    }

    @GET("${BASE_PATH}initierClavardage")
    suspend fun initializeChat(
        @Query("jetonGenesys") jetonGenesys: String
    ): Response<InitializeChatResponse>
}
