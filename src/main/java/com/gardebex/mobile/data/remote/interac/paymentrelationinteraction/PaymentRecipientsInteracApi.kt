/*
 * Declares Retrofit endpoints for creating, updating, deleting and fetching payment relations
 * under one base path. Create and update share a request body and an auth-mf-token header. Every
 * call returns a Response wrapper, so callers check the status themselves.
 */
package com.gardebex.mobile.data.remote.interac.paymentrelationinteraction

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentRecipientsInteracApi {

    @POST("api/distribution-libreservice/paiement/paiement-relation/v2/relations")
    suspend fun createRecipientVirementInterac(
        @Header("auth-mf-token") headerMFA: String,
        @Body body: PaymentRecipientsInteracApiRequests,
    ): Response<CreateRecipientApiResponse>

    @PUT("api/distribution-libreservice/paiement/paiement-relation/v2/relations")
    suspend fun updateRecipientVirementInterac(
        @Header("auth-mf-token") headerMFA: String,
        @Body body: PaymentRecipientsInteracApiRequests,
    ): Response<Unit>

    /**
     * Unlike create and update, delete sends no auth-mf-token header.
     */
    @DELETE("api/distribution-libreservice/paiement/paiement-relation/v2/relations/{relationId}")
    suspend fun deleteRecipientVirementInterac(
        @Path("relationId") recipientId: String,
    ): Response<Unit>

    /**
     * The token may be null, in which case Retrofit leaves the header out.
     */
    @GET("api/distribution-libreservice/paiement/paiement-relation/v2/relations/{relationId}")
    suspend fun getRecipient(
        @Header("auth-mf-token") headerMFA: String?,
        @Path("relationId") recipientId: String,
    ): Response<RecipientApiModel>

    /**
     * A null size or page leaves that query parameter out, and page defaults to 0 unless the
     * caller passes another value.
     */
    @GET("api/distribution-libreservice/paiement/paiement-relation/v2/relations")
    suspend fun getRecipients(
        @Query("size") size: Int?,
        @Query("page") page: Int? = 0,
    ): Response<GetRecipientsApiResponse>

}
