/*
 * Declares the Retrofit endpoints for Interac order transfers: listing eligible accounts, sending
 * immediate or scheduled orders, authenticating, accepting, refusing and cancelling an order by
 * id, and fetching one order or a list. Each call is a suspend function returning Response, so
 * callers read the HTTP status and body themselves rather than receiving the body alone. Path
 * segments come from the orderId or enum arguments, and request bodies are the Moshi-backed
 * request types.
 */
package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

import com.gardebex.mobile.data.local.interac.InteracOrderStatus
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface InteracOrdreApi {

    /**
     * The orderType enum fills the {orderType} path segment and picks which accounts are returned.
     */
    @GET("api/distribution-libreservice/paiement/virement-interac/v2/detention/{orderType}")
    suspend fun getOrderAccounts(@Path("orderType") orderType: InteracOrderType): Response<InteracOrdreAccountsResponse>

    /**
     * Response<Unit> here and in declineOrderRequest means only the status is of interest, not a
     * response body.
     */
    @POST("api/distribution-libreservice/paiement/virement-interac/v2/orders/{orderId}/authenticate")
    suspend fun validateSecurityAnswerByOrderId(
        @Path("orderId") orderId: String,
        @Body interacOrdreSecurityAnswerRequest: InteracOrdreSecurityAnswerRequest
    ): Response<Unit>

    @POST("api/distribution-libreservice/paiement/virement-interac/v2/orders")
    suspend fun sendOrder(@Body interacOrderRequest: InteracOrderValidateTransferRequest): Response<InteracOrderValidateTransfertResponse>

    @POST("api/distribution-libreservice/paiement/virement-interac/v2/schedules")
    suspend fun sendScheduleOrder(@Body request: ScheduleTransferRequest): Response<InteracScheduleResponse>

    @POST("api/distribution-libreservice/paiement/virement-interac/v2/orders/{orderId}/accept")
    suspend fun acceptOrderRequest(
        @Path("orderId") orderId: String,
        @Body request: InteracOrderAcceptRequest
    ): Response<InteracOrdreAcceptResponse>

    @POST("api/distribution-libreservice/paiement/virement-interac/v2/orders/{orderId}/refuse")
    suspend fun declineOrderRequest(
        @Path("orderId") orderId: String,
        @Body request: InteracDeclineOrderRequest
    ): Response<Unit>

    @GET("api/distribution-libreservice/paiement/virement-interac/v2/orders/{id}")
    suspend fun getOrderDetails(
        @Path("id") orderId: String,
        @Query("contextRail") contextRail: InteracOrderContextRail
    ): Response<VirementInteracOrdreTransferDetailsResponse>

    /**
     * Callers may omit status to send ONGOING, but because transactionDate follows it, they must
     * then pass transactionDate by name.
     */
    @GET("api/distribution-libreservice/paiement/virement-interac/v2/orders")
    suspend fun getOrdersList(
        @Query("limit") limit: Int,
        @Query("status") status: InteracOrderStatus = InteracOrderStatus.ONGOING,
        @Query("transactionDate") transactionDate: String
    ): Response<VirementInteracOrdreTransfersListResponse>

    @POST("api/distribution-libreservice/paiement/virement-interac/v2/orders/{orderId}/cancel")
    suspend fun cancelOrderRequest(
        @Path("orderId") orderId: String,
        @Body request: InteracOrderCancelTransfertRequest
    ): Response<VirementInteracOrderCancelTransfertResponse>

}
