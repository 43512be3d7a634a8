/*
 * Wraps the Interac order endpoints of ApiProvider's virementInteracOrdreApi as suspend calls.
 * Each call builds its request from its arguments and passes the endpoint call, with the injected
 * dispatcher, to handleErrorVirementInteracSi, which returns a Result around the Retrofit
 * Response. The dispatcher defaults to Dispatchers.IO, and a caller can pass another one to the
 * constructor. invalidateCache does not use that helper. It flags DetentionLogic for a backend
 * reload and then calls the cache invalidation service directly.
 */
package com.gardebex.mobile.domain.interac

import com.gardebex.mobile.data.local.interac.InteracAmount
import com.gardebex.mobile.data.local.interac.autodeposit.ContactInformationType
import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.data.remote.detailscarte.InvalidationCachesService
import com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.InteracDeclineOrderRequest
import com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.InteracOrderAcceptRequest
import com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.InteracOrderCancelTransfertRequest
import com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.InteracOrderContextRail
import com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.InteracOrderType
import com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.InteracOrderValidateTransferRequest
import com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.InteracOrderValidateTransfertResponse
import com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.InteracOrdreAcceptResponse
import com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.InteracOrdreAccountsResponse
import com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.InteracOrdreSecurityAnswerRequest
import com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.InteracScheduleResponse
import com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.ScheduleTransferRequest
import com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.TransferType
import com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.VirementInteracOrderCancelTransfertResponse
import com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.VirementInteracOrdreTransferDetailsResponse
import com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.VirementInteracOrdreTransfersListResponse
import com.gardebex.mobile.domain.Error
import com.gardebex.mobile.domain.Result
import com.gardebex.mobile.domain.Success
import com.gardebex.mobile.domain.sommaire.DetentionLogic

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import retrofit2.HttpException
import retrofit2.Response

/**
 * Interac e-Transfer orders: send, schedule, list, details, cancel, security answer, accept,
 * refuse and the accounts allowed for each order type. Errors of the Interac SI become
 * InteracServiceException (see handleErrorVirementInteracSi).
 */
class InteracOrdrePaasRepository(private val dispatcher: CoroutineDispatcher = Dispatchers.IO) :
    InteracBasePaasRepository {

    /**
     * This is a getter, not a stored value, so each call takes the API from ApiProvider's current
     * instance.
     */
    private val api get() = ApiProvider.getInstance().virementInteracOrdreApi

    suspend fun fetchOrderAccounts(orderType: InteracOrderType): Result<Response<InteracOrdreAccountsResponse>> =
        handleErrorVirementInteracSi(dispatcher) { api.getOrderAccounts(orderType) }

    suspend fun validateSecurityAnswer(orderId: String, securityAnswer: String): Result<Response<Unit>> =
        handleErrorVirementInteracSi(dispatcher) {
            // The answer goes in the request body and the order id is passed beside it.
            // Response<Unit> carries only the status.
            api.validateSecurityAnswerByOrderId(orderId, InteracOrdreSecurityAnswerRequest(securityAnswer))
        }

    suspend fun sendOrder(
        fromAccountKey: String,
        toRelationId: String,
        amount: InteracAmount,
        message: String,
        transferType: TransferType,
        selectedSendInfoOption: ContactInformationType,
    ): Result<Response<InteracOrderValidateTransfertResponse>> =
        handleErrorVirementInteracSi(dispatcher) {
            // Two arguments are renamed on the way into the request: toRelationId becomes
            // relationId, and selectedSendInfoOption becomes selectedAutoDepositCoordinateType.
            // The other values pass through unchanged.
            api.sendOrder(
                InteracOrderValidateTransferRequest(
                    accountKey = fromAccountKey,
                    amount = amount,
                    message = message,
                    relationId = toRelationId,
                    transferType = transferType,
                    selectedAutoDepositCoordinateType = selectedSendInfoOption,
                )
            )
        }

    /**
     * The caller builds the whole ScheduleTransferRequest, and it is sent as given.
     */
    suspend fun scheduleOrder(request: ScheduleTransferRequest): Result<Response<InteracScheduleResponse>> =
        handleErrorVirementInteracSi(dispatcher) { api.sendScheduleOrder(request) }

    suspend fun acceptOrder(orderId: String, accountKey: String): Result<Response<InteracOrdreAcceptResponse>> =
        handleErrorVirementInteracSi(dispatcher) { api.acceptOrderRequest(orderId, InteracOrderAcceptRequest(accountKey)) }

    suspend fun declineOrder(orderId: String, message: String?): Result<Response<Unit>> =
        handleErrorVirementInteracSi(dispatcher) { api.declineOrderRequest(orderId, InteracDeclineOrderRequest(message)) }

    /**
     * Without a context rail (an order of the member's own list), EMPTY is sent.
     */
    suspend fun fetchInteracOrderDetails(
        orderId: String,
        contextRail: InteracOrderContextRail? = null,
    ): Result<Response<VirementInteracOrdreTransferDetailsResponse>> =
        handleErrorVirementInteracSi(dispatcher) {
            // For example, fetchInteracOrderDetails(id) sends EMPTY, while
            // fetchInteracOrderDetails(id, rail) sends that rail.
            api.getOrderDetails(orderId, contextRail ?: InteracOrderContextRail.EMPTY)
        }

    /**
     * Ongoing orders; transactionDate is the date to continue from, empty for the first page.
     */
    suspend fun fetchInteracOrdersList(
        limit: Int,
        transactionDate: String? = null,
    ): Result<Response<VirementInteracOrdreTransfersListResponse>> =
        handleErrorVirementInteracSi(dispatcher) {
            // orEmpty turns a null date into a non-null string, so the parameter is always sent.
            api.getOrdersList(limit = limit, transactionDate = transactionDate.orEmpty())
        }

    suspend fun cancelOrder(
        accountKey: String,
        transferReference: String,
        cancelReason: String,
        orderId: String,
    ): Result<Response<VirementInteracOrderCancelTransfertResponse>> =
        handleErrorVirementInteracSi(dispatcher) {
            // Only orderId stays outside the request body. The request takes accountKey,
            // transferReference and cancelReason by position, so swapping two of these strings
            // still compiles but sends the wrong values.
            api.cancelOrderRequest(orderId, InteracOrderCancelTransfertRequest(accountKey, transferReference, cancelReason))
        }

    /**
     * Balances change after an order, so the backend caches are invalidated and the summary is
     * reloaded from the backend. Never throws: a failure or a non-2xx response is an Error.
     */
    suspend fun invalidateCache(): Result<*> {
        return try {
            // The flag is set before the call, so the summary reloads from the backend even when
            // the invalidation fails.
            DetentionLogic.loadDataFromBackend = true
            val response = InvalidationCachesService.callInvalidateCaches()
            // HttpException(response) carries the failed response's status code into the Error.
            if (response.isSuccessful) Success(response) else Error(HttpException(response))
        } catch (e: Exception) {
            Error(e)
        }
    }
}
