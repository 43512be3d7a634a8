package com.gardebex.mobile.fondations.util.coroutine

import retrofit2.HttpException

/**
 * Result of a service call: Ok with the body, Error for an HTTP error answer, Exception when the
 * call failed.
 */
sealed class Result<out T> {
    data class Ok<out T>(val value: T, val rawResponse: okhttp3.Response? = null) : Result<T>()
    data class Error(val exception: HttpException, val rawResponse: okhttp3.Response? = null) : Result<Nothing>()
    data class Exception(val exception: kotlin.Exception) : Result<Nothing>()
}

fun <T> Result<T>.getOrNull(): T? {
    if (this is Result.Ok)
        return this.value

    return null
}

fun <T: Any> Result<T>.getOrDefault(default: T): T {
    return getOrNull() ?: default
}

/**
 * A non-null throwable replaces the stored exception for both Error and Exception results.
 */
fun <T> Result<T>.getOrThrow(throwable: Throwable? = null): T {
    when (this) {
        is Result.Ok -> return this.value
        is Result.Error -> throw throwable ?: this.exception
        is Result.Exception -> throw throwable ?: this.exception
    }
}
