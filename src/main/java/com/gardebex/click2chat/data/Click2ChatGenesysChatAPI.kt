/*
 * Declares the form-encoded POST calls of a chat session under BASE_PATH. requestChat opens the
 * chat; sendmessage, refreshChat and disconnect then address it by chatid with the userId,
 * secureKey and alias values. Each call returns a Retrofit Response, whose bodies the mappers and
 * factories in this package read.
 */
package com.gardebex.click2chat.data

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface Click2ChatGenesysChatAPI {
    /**
     * Nullable MVT fields are left out of the form when they are null. serviceName fills the path,
     * so "svc" gives /genesys/2/chat/svc.
     */
    @FormUrlEncoded
    @POST("$BASE_PATH{serviceName}")
    suspend fun requestChat(
        @Field("firstName") firstName: String,
        @Field("lastName") lastName: String,
        @Field("nickname") nickname: String,
        @Field("userData[Context]") userDataContext: String,
        @Field("userData[structureAffaire]") userDataStructureAffaire: String,
        @Field("userData[MVT_JETON_AUTH]") mvtJetonsAuth : String,
        @Field("userData[MVT_URL]") mvtUrl : String?,
        @Field("userData[MVT_CONTEXTE]") mvtContext : String?,
        @Field("userData[MVT_TYPE_EQUIPEMENT]") mvtTypeEquipment : String?,
        @Path("serviceName") serviceName: String
    ): Response<Click2ChatRequestChatResponse>

    /**
     * With serviceName "svc" and chatid "abc", the path becomes /genesys/2/chat/svc/abc/send.
     */
    @FormUrlEncoded
    @POST("$BASE_PATH{serviceName}/{chatid}/send")
    suspend fun sendmessage(
        @Field("message") message: String,
        @Field("userId") userId: String,
        @Field("secureKey") secureKey: String,
        @Field("alias") alias: String,
        @Path("chatid") chatId: String,
        @Path("serviceName") serviceName: String
    ): Response<Click2ChatSendMessageResponse>

    /**
     * Callers that omit messagePosition send transcriptPosition=1.
     */
    @FormUrlEncoded
    @POST("$BASE_PATH{serviceName}/{chatid}/refresh")
    suspend fun refreshChat(
        @Field("transcriptPosition") messagePosition: Int = 1,
        @Field("userId") userId: String,
        @Field("secureKey") secureKey: String,
        @Field("alias") alias: String,
        @Path("chatid") chatId: String,
        @Path("serviceName") serviceName: String
    ): Response<Click2ChatRefreshChatResponse>

    /**
     * The reply carries only an optional statusCode, which
     * Click2ChatDisconnect.createClick2ChatDisconnect can wrap.
     */
    @FormUrlEncoded
    @POST("$BASE_PATH{serviceName}/{chatid}/disconnect")
    suspend fun disconnect(
        @Field("userId") userId: String,
        @Field("secureKey") secureKey: String,
        @Field("alias") alias: String,
        @Path("chatid") chatId: String,
        @Path("serviceName") serviceName: String
    ): Response<Click2ChatDisconnectResponse>

    companion object {
        // Because of the leading slash, Retrofit resolves these paths from the host root and drops
        // any path in the base URL.
        const val BASE_PATH = "/genesys/2/chat/"
    }
}
