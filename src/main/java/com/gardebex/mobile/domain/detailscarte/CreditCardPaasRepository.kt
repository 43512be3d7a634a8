/*
 * Singleton object that fronts the card detail, transaction, payment and cache-invalidation
 * backend calls. The public suspend functions switch to Dispatchers.IO and delegate to same-named
 * load or request functions, returning whatever those produce. callWithThrows and
 * callWithThrows404 turn a Retrofit Response into its body or a ServiceException.
 * parsePostdatePaymentException maps failures of postdated payments to domain exceptions by
 * reading problem codes from the failure message. invalidateCache sets
 * DetentionLogic.loadDataFromBackend before asking the backend to drop its caches, and reports the
 * outcome as a Result instead of throwing.
 */
package com.gardebex.mobile.domain.detailscarte

import com.gardebex.mobile.data.model.detailscarte.paiement.CreditCardInvoicePaymentParameters
import com.gardebex.mobile.data.model.detailscarte.paiement.CreditCardInvoicePaymentResponse
import com.gardebex.mobile.data.model.detailscarte.paiement.CreditCardPostdateInvoicePaymentParameters
import com.gardebex.mobile.data.model.detailscarte.paiement.PostdatePaymentDatesResponse
import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.data.remote.detailscarte.CardDetailsResponse
import com.gardebex.mobile.data.remote.detailscarte.InvalidationCachesService
import com.gardebex.mobile.data.remote.detailscarte.NewCardDetailsResponse
import com.gardebex.mobile.data.remote.detailscarte.compte.PaymentAccountResponse
import com.gardebex.mobile.data.remote.detailscarte.transaction_summary.Transaction
import com.gardebex.mobile.data.remote.detailscarte.transaction_summary.TransactionListResponse
import com.gardebex.mobile.data.remote.detailscarte.transactions.CreditCardInvoiceResponse
import com.gardebex.mobile.data.remote.detailscarte.transactions.PrepaidReloadResponse
import com.gardebex.mobile.domain.Result
import com.gardebex.mobile.domain.Success
import com.gardebex.mobile.domain.Error
import com.gardebex.mobile.domain.exceptions.CancellationFailedException
import com.gardebex.mobile.domain.exceptions.CancellationSucceededException
import com.gardebex.mobile.domain.exceptions.CardPaymentUnavailableException
import com.gardebex.mobile.domain.exceptions.CardTransactionsException
import com.gardebex.mobile.domain.exceptions.GeneralFailureException
import com.gardebex.mobile.domain.exceptions.NonSufficientFundsException
import com.gardebex.mobile.domain.exceptions.NonSufficientFundsPostdateException
import com.gardebex.mobile.domain.exceptions.OtherFailureException
import com.gardebex.mobile.domain.exceptions.TimeoutException
import com.gardebex.mobile.domain.exceptions.UnauthorizedException
import com.gardebex.mobile.domain.sommaire.DetentionLogic
import com.gardebex.mobile.fondations.util.coroutine.CallbackServiceProblem
import com.gardebex.mobile.fondations.util.coroutine.ProblemDetail
import com.gardebex.mobile.fondations.util.coroutine.ServiceException
import com.gardebex.mobile.fondations.util.coroutine.UnauthorizedServiceException
import com.gardebex.mobile.util.runServiceBlock
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import java.net.HttpURLConnection
import java.net.SocketTimeoutException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException
import retrofit2.Response

object CreditCardPaasRepository {

    /**
     * These three keys are sent to the invalidation service only when invalidateCache is called
     * for a postdated payment.
     */
    private const val CACHE_KEY_BRANCH_PROFILE = "PAAS.PortraitFinancierCaisse"
    private const val CACHE_KEY_CARD_PROFILE = "PAAS.PortraitFinancierCarte"
    private const val CACHE_KEY_PENDING_OPERATION = "PAAS.OperationEnAttente"

    /**
     * The request runs inside runServiceBlock, so failures reach the caller as ServiceException
     * and successes as the unwrapped body.
     */
    @Throws(ServiceException::class)
    internal suspend fun <T> callWithThrows(tryFunction: suspend () -> Response<T>): T {
        // runServiceBlock throws PayloadServiceException on an empty body, so its result is never null.
        return runServiceBlock {
            tryFunction()
        }!!
    }

    // Same as callWithThrows, but an HTTP 404 is reported as CardPaymentUnavailableException
    @Throws(ServiceException::class)
    internal suspend fun <T> callWithThrows404(
        tryFunction: suspend () -> Response<T>
    ): T {
        try {
            return callWithThrows { tryFunction() }
        } catch (e: Exception) {
            // The HttpException is looked for two causes down, under the wrapping exception thrown
            // by callWithThrows.
            when (val httpException = e.cause?.cause) {
                is HttpException -> {
                    // Only HTTP 404 is translated. Any other status, or an exception nested
                    // differently, falls through and is rethrown unchanged below.
                    if (httpException.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                        // The result is still a ServiceException, so existing handlers keep
                        // working. Callers can check its cause for
                        // CardPaymentUnavailableException, which keeps the original HttpException
                        // as its own cause.
                        throw ServiceException(
                            "An error occurred with the service call.",
                            CardPaymentUnavailableException(
                                "Card payment informations are unavailable [HTTP-404]",
                                cause = httpException
                            )
                        )
                    }
                }
            }

            throw e
        }
    }

    /**
     * withContext(Dispatchers.IO) runs the network and parsing work on the IO pool and suspends
     * the caller until the result is ready. The fetch functions below follow the same pattern.
     */
    suspend fun fetchCardInfo(cardNumber: String): CardDetailsResponse? = withContext(Dispatchers.IO) {

        return@withContext loadCardInfo(cardNumber)
    }

    suspend fun fetchNewCardInfo(cardNumber: String): NewCardDetailsResponse = withContext(Dispatchers.IO) {

        return@withContext loadNewCardInfo(cardNumber)
    }

    /**
     * The flag is passed to loadCardPaymentInfo as is.
     */
    suspend fun fetchCardPaymentInfo(
        cardNumber: String,
        isDechiffreAvecCorrelationId: Boolean
    ): CreditCardInvoiceResponse = withContext(Dispatchers.IO) {
        return@withContext loadCardPaymentInfo(cardNumber, isDechiffreAvecCorrelationId)
    }

    suspend fun fetchPrepaidCardReloadInfo(cardNumber: String): PrepaidReloadResponse = withContext(Dispatchers.IO) {
        return@withContext loadPrepaidCardReloadInfo(cardNumber)
    }

    suspend fun fetchCashAccountList(): List<PaymentAccountResponse>? = withContext(Dispatchers.IO) {
        return@withContext loadCashAccountList()
    }

    @Throws(CardTransactionsException::class)
    suspend fun fetchTransactions(cardNumber: String): TransactionListResponse? = withContext(Dispatchers.IO) {
        return@withContext loadTransactions(cardNumber)
    }

    @Throws(CardTransactionsException::class)
    suspend fun fetchTransactionsAfterLastStatement(cardNumber: String): TransactionListResponse? = withContext(Dispatchers.IO) {
        return@withContext loadTransactionsAfterLastStatement(cardNumber)
    }

    suspend fun fetchPostedTransactions(cardTransactionId: String): Transaction? = withContext(Dispatchers.IO) {
        return@withContext loadPostedTransactions(cardTransactionId)
    }

    suspend fun fetchAuthorizedTransactions(cardTransactionId: String): Transaction? = withContext(Dispatchers.IO) {
        return@withContext loadAuthorizedTransactions(cardTransactionId)
    }

    /**
     * The request function takes the flag first and the data second, the reverse of this
     * signature.
     */
    suspend fun payCreditCardInvoice(
        data: CreditCardInvoicePaymentParameters,
        isDechiffreAvecCorrelationId: Boolean = false
    ): CreditCardInvoicePaymentResponse? = withContext(Dispatchers.IO){
        return@withContext payCreditCardInvoiceRequest(isDechiffreAvecCorrelationId, data)
    }

    suspend fun payCreditCardPostdateInvoice(
        parameters: CreditCardPostdateInvoicePaymentParameters,
        isDechiffreAvecCorrelationId: Boolean = false
    ): CreditCardInvoicePaymentResponse? = withContext(Dispatchers.IO){
        return@withContext payCreditCardPostdateInvoiceRequest(isDechiffreAvecCorrelationId, parameters)
    }

    /**
     * Builds and returns the exception, leaving the throwing to the caller. Only e.cause is
     * inspected: an unauthorized cause becomes UnauthorizedException, a socket timeout becomes
     * TimeoutException, and anything else is parsed as a JSON problem payload.
     */
    internal fun parsePostdatePaymentException(e: Exception): Exception {
        return when(e.cause){
            is UnauthorizedServiceException -> {
                UnauthorizedException("Unauthorized exception")
            }
            is SocketTimeoutException -> {
                TimeoutException("Timeout exception")
            }
            else -> {
                try {
                    // Details from every error's meta are collected in order, but only the first
                    // one decides the result.
                    val problems = mutableListOf<ProblemDetail>()

                    // If e.cause or its message is null, Gson returns null for the null input and
                    // the result falls through to "ProblemDetail null".
                    Gson().fromJson(e.cause?.message, CallbackServiceProblem::class.java)
                        ?.errors?.forEach{ error -> error.meta?.details?.let { problems.addAll(it) } }

                    val problemDetail = problems.firstOrNull()

                    problemDetail?.let { probD ->
                        val message = probD.message + "-" + probD.numero + " "
                        // An unlisted code still keeps its message, wrapped in
                        // GeneralFailureException.
                        when(probD.numero) {
                            "SIPAIE.000003" -> OtherFailureException(message)
                            "SIPAIE.000004" -> NonSufficientFundsException(message)
                            "SIPAIE.000005" -> CancellationFailedException(message)
                            "SIPAIE.000006" -> CancellationSucceededException(message)
                            "SIPAIE.000007" -> NonSufficientFundsPostdateException(message)
                            else -> GeneralFailureException(message = message)
                        }
                    } ?: GeneralFailureException(message = "ProblemDetail null")

                } catch (jsonSyntaxException: JsonSyntaxException) {
                    // This handles a cause message that is not valid JSON for
                    // CallbackServiceProblem, such as a plain-text message.
                    GeneralFailureException("Parsing ProblemDetail payload error")
                }
            }
        }
    }

    /**
     * The backend-reload flag is set before the request, so it stays set even if invalidation
     * fails. A non-2xx response comes back as Error wrapping an HttpException, and a thrown
     * exception as Error wrapping it. Nothing propagates to the caller.
     */
    suspend fun invalidateCache(isPostdatePayment: Boolean = false): Result<*> {
        return try {
            DetentionLogic.loadDataFromBackend = true

            // For postdated payments the query is
            // "PAAS.PortraitFinancierCaisse,PAAS.PortraitFinancierCarte,PAAS.OperationEnAttente".
            // Otherwise null is passed.
            val query = if(isPostdatePayment) invalidateCacheListParam() else null
            val retrofitResponse: Response<Void> = InvalidationCachesService.callInvalidateCaches(query)

            if (retrofitResponse.isSuccessful) {
                Success(retrofitResponse)
            } else {
                Error(HttpException(retrofitResponse))
            }
        } catch (e: Exception) {
            Error(e)
        }
    }

    /**
     * Like the other fetch functions, this runs on the IO dispatcher and returns the loaded dates
     * directly.
     */
    suspend fun getPostdatePaymentDates(): PostdatePaymentDatesResponse = withContext(Dispatchers.IO){
        return@withContext loadPostdatePaymentDates()
    }

    /**
     * The keys are joined with bare commas and no spaces, in the order listed.
     */
    private fun invalidateCacheListParam() =
        listOf(
            CACHE_KEY_BRANCH_PROFILE,
            CACHE_KEY_CARD_PROFILE,
            CACHE_KEY_PENDING_OPERATION
        ).joinToString(separator = ",")
}
