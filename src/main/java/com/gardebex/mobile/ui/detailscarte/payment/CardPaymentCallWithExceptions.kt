/*
 * Runs a suspend payment-service call and turns any failure into UI state on CardPaymentViewModel.
 * invoke runs tryFunction and rethrows cancellation; any other exception goes to handleFailure,
 * which records it with AppMonitoring and picks an error state from the exception's cause. Client
 * errors go through handleClientFailure, which parses problem details from the cause message and
 * may invalidate caches. When handling returns false, reportFailure sends a generic analytics
 * event, and loading states are reset on every path.
 */
package com.gardebex.mobile.ui.detailscarte.payment

import com.gardebex.mobile.data.local.detailscarte.exceptions.CardPaymentServiceException
import com.gardebex.mobile.data.local.detailscarte.exceptions.uiErrorsCodes
import com.gardebex.mobile.data.remote.analythicscrash.AppMonitoring
import com.gardebex.mobile.domain.Success
import com.gardebex.mobile.domain.detailscarte.CreditCardPaasRepository
import com.gardebex.mobile.domain.detailscarte.ResponseCall
import com.gardebex.mobile.domain.exceptions.CardPaymentNoAccountAvailableException
import com.gardebex.mobile.domain.exceptions.CardPaymentOldCardTransferException
import com.gardebex.mobile.domain.exceptions.CardPaymentTimeOutException
import com.gardebex.mobile.domain.exceptions.CardPaymentUnavailableException
import com.gardebex.mobile.fondations.util.coroutine.CallbackServiceProblem
import com.gardebex.mobile.fondations.util.coroutine.ClientServiceException
import com.gardebex.mobile.fondations.util.coroutine.HttpServiceException
import com.gardebex.mobile.fondations.util.coroutine.ProblemDetail
import com.gardebex.mobile.fondations.util.coroutine.ServerServiceException
import com.gardebex.mobile.fondations.util.coroutine.ServiceException
import com.gardebex.mobile.fondations.util.coroutine.UnauthorizedServiceException
import com.google.gson.Gson
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import timber.log.Timber

/**
 * Check errors while attempting to call CC payment service
 * and format them to be presented.
 */
internal class CardPaymentCallWithExceptions(
    private val tryFunction: suspend () -> Unit,
    private val model: CardPaymentViewModel
) {

    @Suppress("TooGenericExceptionCaught")
    suspend operator fun invoke() {

        // Only cancellation leaves this call: every other exception is turned into model error
        // state, analytics, or both.
        try {
            tryFunction()
        } catch (ex: CancellationException) {
            // Rethrown so coroutine cancellation still propagates; the Exception branch below
            // would otherwise swallow it.
            throw ex
        } catch (ex: Exception) {
            val isHandledCase = handleFailure(ex)
            if (!isHandledCase) {
                // Only the insufficient-funds client case returns true, because it has already
                // sent its own analytics event; every other failure gets the generic report here.
                reportFailure(ex)
            }
        } finally {
            // Runs after success, handled failure and cancellation alike, so the screen is not
            // left loading.
            model.resetLoadingStates()
        }
    }

    @Suppress("LongMethod")
    private suspend fun handleFailure(ex: Exception): Boolean {
        var isHandledCase = false

        AppMonitoring.recordException("CreditCard", ex)
        // Matching is on the cause, not on ex itself, so the exception thrown by tryFunction is
        // expected to wrap the service exception; the first matching branch wins, so
        // ClientServiceException is tested before the HTTP, service and server group.
        when (ex.cause) {
            is CardPaymentUnavailableException -> {
                model._errorState.value =
                    CardPaymentServiceException.CARD_PAYMENT_UNAVAILABLE
            }

            is CardPaymentOldCardTransferException -> {
                model._errorState.value =
                    CardPaymentServiceException.OLD_CARD_IN_TRANSFER
            }

            is UnauthorizedServiceException -> {
                model._errorState.value = CardPaymentServiceException.UNAUTHORIZED_ERROR
            }

            is CardPaymentNoAccountAvailableException -> {
                model.sendErrorToAnalytics(descriptionError = "Erreur - Aucun compte éligible")
                model._errorState.value = CardPaymentServiceException.NO_ACCOUNT_AVAILABLE
            }

            is ClientServiceException -> {
                isHandledCase = handleClientFailure(ex)
            }

            is HttpServiceException, is ServiceException, is ServerServiceException -> {
                model._errorState.value = CardPaymentServiceException.SERVER_ERROR
            }

            is CardPaymentTimeOutException -> {
                model._errorState.value = CardPaymentServiceException.TIMEOUT_ERROR
            }

            else -> {
                // Any cause not listed above, including a null cause, ends as CRITICAL_ERROR.
                model._errorState.value =
                    CardPaymentServiceException.CRITICAL_ERROR
            }
        }
        return isHandledCase
    }

    private suspend fun handleClientFailure(ex: Exception): Boolean {
        var isHandledCase = false
        // A failure while parsing or walking the body, such as malformed JSON, falls to the catch
        // below and shows SERVER_ERROR.
        try {
            // The client error body carries the problem details to show.
            val errorCallBack = Gson().fromJson(
                ex.cause?.message,
                CallbackServiceProblem::class.java
            )

            // Keeps only details whose numero is in uiErrorsCodes; errors without meta or details
            // add nothing, so a body with no known codes leaves the list empty.
            val errorDetailList = mutableListOf<ProblemDetail>().also {
                errorCallBack.errors.forEach { errors ->
                    errors.meta?.details?.let { details ->
                        it.addAll(details.filter { detail ->
                            uiErrorsCodes.contains(detail.numero)
                        })
                    }
                }
            }
            if (errorDetailList.isNotEmpty()) {
                model._serviceError.value = errorDetailList
                // Insufficient funds gets its own analytics event and marks the case handled, so
                // invoke skips the generic report.
                errorDetailList
                    .firstOrNull { detail ->
                        detail.numero == "SIPAIE.000002"
                    }
                    ?.let {
                        model.sendErrorToAnalytics(it.message.toString(), "Erreur - Insuffisance de fonds")
                        isHandledCase = true
                    }

                // After a displayable service error the cached card data is invalidated, and the
                // outcome of that call is exposed separately through _invalidateCachesCallState.
                when (CreditCardPaasRepository.invalidateCache()) {
                    is Success -> model._invalidateCachesCallState.value =
                        ResponseCall.SUCCESS

                    else -> model._invalidateCachesCallState.value =
                        ResponseCall.ERROR
                }
                model._errorState.value =
                    CardPaymentServiceException.SERVICE_ERROR
            } else {
                model._errorState.value =
                    CardPaymentServiceException.SERVER_ERROR
            }
        } catch (exception: Exception) {
            model._errorState.value =
                CardPaymentServiceException.SERVER_ERROR
            Timber.e(exception)
        }
        return isHandledCase
    }

    private fun reportFailure(ex: Exception) {
        // The HTTP status sits two levels down the cause chain; for example, an HttpException with
        // status 409 gives "409", and anything else gives "Unknown".
        val httpException = ex.cause?.cause as? HttpException
        val code = httpException?.code()?.toString() ?: "Unknown"
        // Prefers the cause's message, then the outer message, then "Unknown".
        val message = ex.cause?.message ?: ex.message ?: "Unknown"
        model.sendErrorToAnalytics(code, message)
    }
}
