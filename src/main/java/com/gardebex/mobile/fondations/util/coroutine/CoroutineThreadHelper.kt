/*
 * Runs suspend blocks on a chosen dispatcher, each call in a new standalone CoroutineScope, and
 * returns its Job as the caller's only handle for cancelling it. Safe variants attach the shared
 * handler, so uncaught throwables are logged through Timber. Two-step helpers run work on one
 * dispatcher, then hand its awaited result to callback on a second one.
 */
package com.gardebex.mobile.fondations.util.coroutine

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

object CoroutineThreadHelper {

    /**
     * Logs and swallows the throwable, so a caller learns of a failure only by inspecting the
     * returned Job.
     */
    val handlerException = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
    }


    fun default(work: suspend () -> Unit): Job {
        // No parent Job is supplied, so this coroutine is tied to no lifecycle and runs until work
        // returns or the Job is cancelled.
        return CoroutineScope(Dispatchers.Default).launch {
            work()
        }
    }

    fun defaultSafe(work: suspend () -> Unit): Job {
        return CoroutineScope(Dispatchers.Default).launch(handlerException) {
            work()
        }
    }

    fun io(work: suspend () -> Unit): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            work()
        }
    }

    fun ioSafe(work: suspend () -> Unit): Job {
        return CoroutineScope(Dispatchers.IO).launch(handlerException) {
            work()
        }
    }

    fun ui(work: suspend () -> Unit): Job {
        return CoroutineScope(Dispatchers.Main).launch {
            work()
        }
    }

    fun uiSafe(work: suspend () -> Unit): Job {
        return CoroutineScope(Dispatchers.Main).launch(handlerException) {
            work()
        }
    }

    fun <T> defaultThenMain(work: suspend () -> T, callback: (T) -> Unit): Job {
        return CoroutineScope(Dispatchers.Main).launch {
            // The async runs in its own scope, not as a child, so cancelling the returned Job
            // stops waiting but not work; await rethrows any exception from work here.
            val result = CoroutineScope(Dispatchers.Default).async {
                return@async work()
            }.await()
            return@launch callback(result)
        }
    }

    fun <T> defaultThenIo(work: suspend () -> T, callback: (T) -> Unit): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            val result = CoroutineScope(Dispatchers.Default).async {
                return@async work()
            }.await()
            return@launch callback(result)
        }
    }

    fun <T> ioThenDefault(work: suspend () -> T, callback: (T) -> Unit): Job {
        return CoroutineScope(Dispatchers.Default).launch {
            val result = CoroutineScope(Dispatchers.IO).async {
                return@async work()
            }.await()
            return@launch callback(result)
        }
    }

    fun <T> ioThenMain(work: suspend () -> T, callback: (T) -> Unit): Job {
        return CoroutineScope(Dispatchers.Main).launch {
            val result = CoroutineScope(Dispatchers.IO).async {
                return@async work()
            }.await()
            return@launch callback(result)
        }
    }
}
