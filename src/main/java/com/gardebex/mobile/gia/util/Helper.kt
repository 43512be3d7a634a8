package com.gardebex.mobile.gia.util

/**
 * Runs tryFunction and turns any Exception into null, while Errors still propagate.
 */
inline fun <T> tryOrNull(tryFunction: () -> T?): T? =
    try {
        tryFunction()
    } catch (ignored: Exception) {
        null
    }
