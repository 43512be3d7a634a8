package com.gardebex.mobile.fondations.network.model

import com.gardebex.mobile.fondations.network.parseBackendErrorCodeList
import com.gardebex.mobile.fondations.network.parsePiseError
import com.gardebex.mobile.fondations.network.parsePiseErrorCodeList
import com.gardebex.mobile.fondations.util.coroutine.Errors
import com.gardebex.mobile.fondations.util.coroutine.handlePiseError

/**
 * Result of a service call: the data of a success, or the exception and status code of a failure.
 */
sealed class Outcome<out T> {
    data class Success<out T>(val data: T) : Outcome<T>()

    /**
     * errorCode is the HTTP status, 0 when the call threw and -1 for a PISE error.
     */
    class Error(val exception: Exception, code: Int) : Outcome<Nothing>() {
        val errorCode: Int = code
    }
}

fun <T> Outcome<T>.getSuccessDataOrNull(): T? = (this as? Outcome.Success)?.data

/**
 * The first PISE error code of the failure, from a PISE exception or from the error body; "" when
 * there is none.
 */
fun Outcome.Error.piseErrorCode(): String =
    handlePiseError(exception)
        ?: exception.message?.let(::parsePiseErrorCodeList)?.firstOrNull()
        ?: ""

@JvmName("piseErrorCodeOf")
fun piseErrorCode(outcome: Outcome.Error): String = outcome.piseErrorCode()

/**
 * The first PISE error of the error body, or null.
 */
fun Outcome.Error.piseError(): Errors? = exception.message?.let(::parsePiseError)

/**
 * The first backend error number (details[].numero) of the error body; "" when there is none.
 */
fun backendErrorCode(outcome: Outcome.Error): String =
    outcome.exception.message?.let(::parseBackendErrorCodeList)?.firstOrNull() ?: ""
