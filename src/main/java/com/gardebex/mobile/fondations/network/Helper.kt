/*
 * Wraps Retrofit calls so they return an Outcome instead of throwing, and turns error bodies into
 * typed exceptions. safeApiCall runs the call on a dispatcher and classifies the response by
 * status code. safeApiCallWithPiseErrorHandling takes that result and reads the exception message
 * as a JSON error body. The parse helpers decode that body with Gson into CallbackServiceProblem
 * and return null on any failure.
 */
package com.gardebex.mobile.fondations.network

import com.gardebex.mobile.fondations.network.model.HttpStatusCode
import com.gardebex.mobile.fondations.network.model.Outcome
import com.gardebex.mobile.fondations.util.coroutine.CallbackServiceProblem
import com.gardebex.mobile.fondations.util.coroutine.ClientServiceException
import com.gardebex.mobile.fondations.util.coroutine.Errors
import com.gardebex.mobile.fondations.util.coroutine.HttpServiceException
import com.gardebex.mobile.fondations.util.coroutine.PayloadServiceException
import com.gardebex.mobile.fondations.util.coroutine.PiseErrorServiceException
import com.gardebex.mobile.fondations.util.coroutine.ServerServiceException
import com.gardebex.mobile.fondations.util.coroutine.ServiceException
import com.gardebex.mobile.fondations.util.coroutine.UnauthorizedServiceException
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import kotlin.io.readText

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.Headers

import retrofit2.HttpException
import retrofit2.Response

/**
 * Never throws an Exception: every failure becomes Outcome.Error, and anything thrown by call or
 * onResponse gets statusCode 0.
 */
suspend fun <T : Any> safeApiCall(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    onResponse: (Headers) -> Unit = {},
    call: suspend () -> Response<T>
): Outcome<T> {
    return withContext(dispatcher) {
        try {
            val response = call.invoke()

            if (response.isSuccessful) {
                // Headers reach onResponse only on success, and before the body is checked, so
                // they are passed even when the body turns out null.
                onResponse.invoke(response.headers())
                response.body()?.let {
                    Outcome.Success(it)
                } ?: Outcome.Error(
                    exception = PayloadServiceException("The response body is null."),
                    code = response.code()
                )
            } else {
                // Codes outside the BadRequest..ConnectionTimeOut range, inclusive, get a generic
                // ServiceException with no HTTP cause.
                when (response.code()) {
                    in HttpStatusCode.BadRequest.code..HttpStatusCode.ConnectionTimeOut.code -> {
                        // The error body text becomes the exception message when present, which is
                        // what the Pise handler later parses.
                        val errorBody = response.errorBody()?.charStream()?.readText()
                        val message = "The service failed with a HTTP status code: ${response.code()}"
                        val exception = when (response.code()) {
                            // Unauthorized and Forbidden are matched first, so they take
                            // precedence over the ranges below.
                            HttpStatusCode.Unauthorized.code, HttpStatusCode.Forbidden.code -> UnauthorizedServiceException(
                                errorBody ?: message,
                                HttpException(response)
                            )
                            in HttpStatusCode.BadRequest.code until HttpStatusCode.InternalServerError.code -> ClientServiceException(
                                errorBody ?: message,
                                HttpException(response)
                            )
                            in HttpStatusCode.InternalServerError.code..HttpStatusCode.ConnectionTimeOut.code -> ServerServiceException(
                                errorBody ?: message,
                                HttpException(response)
                            )
                            else -> HttpServiceException(message, HttpException(response))
                        }
                        Outcome.Error(exception, response.code())
                    }
                    else -> {
                        Outcome.Error(
                            exception = ServiceException("An error occurred with the service call."),
                            code = response.code()
                        )
                    }
                }
            }
        } catch (exception: Exception) {
            // Anything thrown, including from onResponse or while reading the body, is kept as the
            // cause.
            Outcome.Error(
                exception = ServiceException(
                    message = "An error occurred with the service call.",
                    t = exception
                ),
                code = 0
            )
        }
    }
}

/**
 * Calls safeApiCall without an onResponse hook, then tries to read a Pise error list from the
 * failure's message. Only the status-range branch puts the raw error body there; whenever parsing
 * returns null, the original outcome is returned unchanged.
 */
suspend fun <T : Any> safeApiCallWithPiseErrorHandling(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    call: suspend () -> Response<T>
): Outcome<T> {
    val outcome = safeApiCall(dispatcher, call = call)
    if (outcome is Outcome.Error) {
        val safeErrorBody = outcome.exception?.message
        if (safeErrorBody != null) {
            val errorCodes = parsePiseErrorCodeList(safeErrorBody)
            return when {
                // Any non-null list, even an empty one, replaces the outcome, and the code becomes
                // -1 instead of the HTTP status.
                errorCodes != null -> Outcome.Error(PiseErrorServiceException(errorCodes), -1)
                else -> outcome
            }
        }
    }
    return outcome
}

/**
 * Collects the code of each errors entry and drops entries without one. A body with no errors
 * field gives null.
 */
@Throws(JsonSyntaxException::class)
fun parsePiseErrorCodeList(errorBody: String): List<String>? {
    return try {
        val gson = Gson()
        val errorResponse = gson.fromJson(errorBody, CallbackServiceProblem::class.java)
        errorResponse?.errors?.mapNotNull { it.code }
    } catch (exception: Exception) {
        null
    }
}

/**
 * Uses the same decoding as parsePiseErrorCodeList, but reads the numero of each details entry.
 */
@Throws(JsonSyntaxException::class)
fun parseBackendErrorCodeList(errorBody: String): List<String>? {
    return try {
        val gson = Gson()
        val errorResponse = gson.fromJson(errorBody, CallbackServiceProblem::class.java)
        errorResponse?.details?.mapNotNull { it.numero }
    } catch (exception: Exception) {
        null
    }
}

/**
 * Returns only the first errors entry, or null when the list is missing or empty.
 */
fun parsePiseError(errorBody: String): Errors? {
    return try {
        val gson = Gson()
        val errorResponse = gson.fromJson(errorBody, CallbackServiceProblem::class.java)
        errorResponse?.errors?.firstOrNull()
    } catch (exception: Exception) {
        null
    }
}

/**
 * Returns the whole decoded errors list, including entries without codes.
 */
@Throws(JsonSyntaxException::class)
fun parsePiseErrorList(errorBody: String): List<Errors>? {
    return try {
        val gson = Gson()
        val errorResponse = gson.fromJson(errorBody, CallbackServiceProblem::class.java)
        errorResponse?.errors
    } catch (exception: Exception) {
        null
    }
}
