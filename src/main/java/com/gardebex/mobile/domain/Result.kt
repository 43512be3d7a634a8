/*
 * Result is either Success with data or Error with an exception; onResult calls the matching
 * callback.
 */
package com.gardebex.mobile.domain

sealed class Result<out T>

inline fun <reified S : Any> Result<S>.onResult(
    onSuccess: (Success<S>) -> Unit,
    onError: (Error) -> Unit
) {
    when (this) {
        is Success -> onSuccess(this)
        is Error -> onError(this)
    }
}
