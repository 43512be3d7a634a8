@file:JvmName("ResultKt")

package com.gardebex.mobile.domain

inline fun <reified S : Any> Result<S>.onResult(
    onSuccess: (Success<S>) -> Unit,
    onError: (Error) -> Unit
) {
    // Exactly one callback runs, because Result is sealed with only these two cases.
    when (this) {
        is Success -> onSuccess(this)
        is Error -> onError(this)
    }
}
