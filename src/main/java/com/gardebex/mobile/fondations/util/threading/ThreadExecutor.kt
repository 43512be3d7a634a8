package com.gardebex.mobile.fondations.util.threading

import android.os.Process
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Single-thread executor, used for work that must run serially.
 */
class ThreadExecutor : Executor {

    private val mExecutor: Executor = Executors.newSingleThreadExecutor()
    override fun execute(command: Runnable) {
        // Affects the caller only; the single worker runs commands one at a time in order.
        Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT)
        mExecutor.execute(command)
    }
}
