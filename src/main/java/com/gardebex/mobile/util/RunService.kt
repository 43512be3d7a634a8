package com.gardebex.mobile.util

import com.gardebex.mobile.data.remote.analythicscrash.AppMonitoring
import com.gardebex.mobile.fondations.util.coroutine.ClientServiceException
import com.gardebex.mobile.fondations.util.coroutine.HttpServiceException
import com.gardebex.mobile.fondations.util.coroutine.PayloadServiceException
import com.gardebex.mobile.fondations.util.coroutine.Result
import com.gardebex.mobile.fondations.util.coroutine.ServerServiceException
import com.gardebex.mobile.fondations.util.coroutine.ServiceException
import com.gardebex.mobile.fondations.util.coroutine.StatusCode
import com.gardebex.mobile.fondations.util.coroutine.UnauthorizedServiceException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.internal.closeQuietly

import retrofit2.HttpException
import retrofit2.Response

private const val SERVICE_ERROR_MESSAGE = "An error occurred with the service call."
private const val RESPONSE_BODY_NULL = "The response body is null."
const val HTTP_400 = 400
const val HTTP_599 = 599
const val HTTP_500 = 500
const val HTTP_401 = 401
const val HTTP_403 = 403

/**
 * Handle a service call in order to extract the body of its response.
 * The running of the service call is made with a [CoroutineDispatcher].
 *
 * @param dispatcher The dispatcher to process the coroutine.
 * @param serviceCallBlock The service call to run, which must return a [Response].
 * @return The body of the successful [Response].
 * @throws Exception By every fail of the service call block, or when the body is null.
 */
suspend fun <T> runServiceBlock(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    serviceCallBlock: suspend () -> Response<T>
): T = runServiceBlockForResponse(
    dispatcher = dispatcher,
    serviceCallBlock = serviceCallBlock
).body() ?: throw PayloadServiceException(RESPONSE_BODY_NULL)

/**
 * Handle a service call in order to extract the body of its response, which may be null.
 * The running of the service call is made with a [CoroutineDispatcher].
 *
 * @param dispatcher The dispatcher to process the coroutine.
 * @param serviceCallBlock The service call to run, which must return a [Response].
 * @return The body of the successful [Response], or null.
 * @throws Exception By every fail of the service call block.
 */
suspend fun <T> runServiceBlockWithoutResponse(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    serviceCallBlock: suspend () -> Response<T>
): T? = runServiceBlockForResponse(
    dispatcher = dispatcher,
    serviceCallBlock = serviceCallBlock
).body()

/**
 * Handle a service call in order to format the result extracted or the error in a typed one
 * wrapped into a [Result].
 * The running of the service call is made with a [CoroutineDispatcher].
 *
 * @param dispatcher The dispatcher to process the coroutine.
 * @param genericBlock The service call to run, which must return a success or failure [Response].
 * @return The success result or the failure wrapped into a [Result].
 */
suspend fun <T> runGenericBlock(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    genericBlock: suspend () -> Response<T>
): Result<T> {
    return withContext(dispatcher) {
        try {
            val response = genericBlock()
            if (response.isSuccessful) {
                response.body()?.let {
                    Result.Ok(
                        it,
                        rawResponse = response.raw()
                    )
                } ?: run {
                    // A successful response with a null body is split in two: a code equal to
                    // StatusCode.OK gets a plain Exception, and any other success code, such as
                    // 204, gets PayloadServiceException.
                    if (response.code() == StatusCode.OK.code) {
                        Result.Exception(
                            Exception("The response body is empty.")
                        )
                    } else {
                        Result.Exception(
                            PayloadServiceException(RESPONSE_BODY_NULL)
                        )
                    }
                }
            } else {
                // Non-2xx responses are returned as Result.Error and never thrown; the error body
                // is left unread for the caller.
                Result.Error(
                    HttpException(response),
                    rawResponse = response.raw()
                )
            }
        } catch (exception: Exception) {
            // Any exception thrown by the block ends up here, so this function reports failures
            // only through the Result and never throws an Exception.
            Result.Exception(
                ServiceException(SERVICE_ERROR_MESSAGE, exception)
            )
        }
    }
}

/**
 * Handle a service call in order to format the result extracted or the error in a typed one
 * wrapped into a [Result].
 *
 * @param genericBlock The service call to run, which must return a success or failure [Response].
 * @return The success result or the failure wrapped into a [Result].
 */
suspend fun <T> runGenericBlock(
    genericBlock: suspend () -> Response<T>,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
): Result<T> {
    // This overload takes the block first so it can be passed positionally, while a
    // trailing-lambda call resolves to the overload above.
    return withContext(dispatcher) {
        try {
            val response = genericBlock()
            if (response.isSuccessful) {
                response.body()?.let {
                    Result.Ok(
                        it,
                        rawResponse = response.raw()
                    )
                } ?: run {
                    // Same split as the other overload.
                    if (response.code() == StatusCode.OK.code) {
                        Result.Exception(
                            Exception("The response body is empty.")
                        )
                    } else {
                        Result.Exception(
                            PayloadServiceException(RESPONSE_BODY_NULL)
                        )
                    }
                }
            } else {
                Result.Error(
                    HttpException(response),
                    rawResponse = response.raw()
                )
            }
        } catch (exception: Exception) {
            Result.Exception(
                ServiceException(SERVICE_ERROR_MESSAGE, exception)
            )
        }
    }
}

/**
 * Handle a service call and turn an unsuccessful response into a typed error.
 *
 * @param serviceCallBlock The service call to run, which must return a [Response].
 * @return The successful [Response].
 * @throws ServiceException By every fail of the service call block.
 */
suspend fun <T> runServiceBlockForResponse(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    serviceCallBlock: suspend () -> Response<T>
) =
    withContext(dispatcher) {
        try {
            serviceCallBlock().also { response ->
                if (!response.isSuccessful) {
                    // The error body is a one-shot stream, so it is read once here and the same
                    // text is passed to both the exception and the monitoring record.
                    val errorMessage = response.readErrorMessage()
                    val exception = response.handleException(
                        errorMessage
                    )
                    // Each unsuccessful response is recorded once, before the throw, with its
                    // status and error text.
                    response.recordException(exception, errorMessage)
                    throw exception
                }
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            // Everything thrown above except cancellation is wrapped here, including the typed
            // exception from the status check and any failure of the call itself, so callers
            // always get a ServiceException with the specific one as its cause.
            throw ServiceException(SERVICE_ERROR_MESSAGE, exception)
        }
    }

private fun <T> Response<T>.readErrorMessage() =
    this.errorBody()?.charStream()?.run {
        readText().also {
            closeQuietly()
        }
    }

private fun <T> Response<T>.handleException(errorMessage: String?):
    ServiceException {
    // Only codes 400 to 598 get a typed exception, since the upper bound is exclusive; 599 and
    // anything outside that range become a plain ServiceException with no cause.
    return if (this.code() in HTTP_400 until HTTP_599) {
        when (this.code()) {
            // 401 and 403 are matched before the 4xx range so they become
            // UnauthorizedServiceException rather than ClientServiceException.
            HTTP_401, HTTP_403 -> {
                UnauthorizedServiceException(
                    errorMessage
                        ?: "The service failed with a HTTP status code: ${code()}",
                    HttpException(this),
                )
            }
            in HTTP_400..(HTTP_500 - 1) -> {
                // When the error body is missing, the message falls back to the status code, for
                // example "The service failed with a HTTP status code: 404".
                ClientServiceException(
                    errorMessage
                        ?: "The service failed with a HTTP status code: ${code()}",
                    HttpException(this),
                )
            }
            in HTTP_500..HTTP_599 -> {
                ServerServiceException(
                    errorMessage
                        ?: "The service failed with a HTTP status code: ${code()}",
                    HttpException(this),
                )
            }
            else -> {
                HttpServiceException(
                    "The service failed with a HTTP status code: ${code()}",
                    HttpException(this),
                )
            }
        }
    } else {
        ServiceException(SERVICE_ERROR_MESSAGE)
    }
}

private fun <T> Response<T>.recordException(
    exception: Exception,
    errorMessage: String?
) {
    AppMonitoring.recordException(
        this,
        exception,
        errorMessage
    )
}
