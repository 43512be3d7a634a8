/*
 * Four wrappers run a block and return its value, or null if it throws an Exception, which is
 * logged through Timber; the Logged variants also report it to AppMonitoring, and the suspend
 * variants take suspending blocks.
 */
package com.gardebex.mobile.util

import com.gardebex.mobile.data.remote.analythicscrash.AppMonitoring
import timber.log.Timber

fun <T> tryOrNull(tryFunction: () -> T): T? {
    return try {
        tryFunction()
    } catch (e: Exception) {
        Timber.e(e)
        null
    }
}

fun <T> tryOrNullLogged(tryFunction: () -> T): T? {
    return try {
        tryFunction()
    } catch (e: Exception) {
        Timber.e(e)
        // The report is tagged with this wrapper's name, not the caller's.
        AppMonitoring.recordExceptionFireAndForget("tryOrNullLogged", e)
        null
    }
}

suspend fun <T> trySuspendOrNull(tryFunction: suspend () -> T ): T? {
    return try {
        tryFunction()
    } catch (e: Exception) {
        Timber.e(e)
        null
    }
}

suspend fun <T> trySuspendOrNullLogged(tryFunction: suspend () -> T ): T? {
    return try {
        tryFunction()
    } catch (e: Exception) {
        Timber.e(e)
        // The tag again names only this wrapper.
        AppMonitoring.recordExceptionFireAndForget("trySuspendOrNullLogged", e)
        null
    }
}
