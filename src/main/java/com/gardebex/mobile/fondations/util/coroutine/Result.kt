package com.gardebex.mobile.fondations.util.coroutine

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
