/*
 * Gives implementers a default wrapper that runs a Retrofit call on a dispatcher and turns its
 * outcome into Success or Error. If the failure is a ServiceException whose problem body parses to
 * at least one error, the first error's code and message become an InteracServiceException that
 * wraps the original. Any other exception is passed on unchanged.
 */
package com.gardebex.mobile.domain.interac

import com.gardebex.mobile.data.util.ProblemesUtilPaas
import com.gardebex.mobile.domain.Error
import com.gardebex.mobile.domain.Result
import com.gardebex.mobile.domain.Success
import com.gardebex.mobile.domain.interac.exceptions.InteracServiceException
import com.gardebex.mobile.fondations.util.coroutine.ServiceException
import com.gardebex.mobile.util.runServiceBlockForResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface InteracBasePaasRepository {

    suspend fun <T> handleErrorVirementInteracSi(
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        serviceCallBlock: suspend () -> retrofit2.Response<T>,
    ): Result<retrofit2.Response<T>> {
        // The same dispatcher, IO by default, is used both for this context switch and by
        // runServiceBlockForResponse.
        return withContext(dispatcher) {
            try {
                val response = runServiceBlockForResponse(dispatcher) {
                    serviceCallBlock()
                }
                Success(response)
            } catch (e: Exception) {
                Error(getVirementInteracExceptionIfRequired(e))
            }
        }
    }

    private fun getVirementInteracExceptionIfRequired(e: Exception): Exception {
        var ex: Exception = e
        // If e is not a ServiceException, or parsing yields no problem or an empty error list,
        // this stays null and ex remains the original exception.
        val exceptionFromInteracSi = (e as? ServiceException)?.let {
            val reponse = ProblemesUtilPaas.parseCallbackServiceProblemFromPiseAzure(it)
            // Only the first error is used; a null code or message becomes the text "null" through
            // toString.
            reponse?.errors?.getOrNull(0)?.let { error ->
                getVirementInteracException(error.code.toString(), error.message.toString(), e)
            }
        }

        exceptionFromInteracSi?.let {
            ex = it
        }

        return ex
    }

    private fun getVirementInteracException(
        code: String,
        message: String,
        exception: Exception,
    ): InteracServiceException {
        return InteracServiceException(code, message, exception)
    }
}
