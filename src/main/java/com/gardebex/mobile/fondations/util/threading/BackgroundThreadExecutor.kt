package com.gardebex.mobile.fondations.util.threading

import android.os.Process
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * An executor backed by a fixed pool with one thread per available processor, for background work.
 */
class BackgroundThreadExecutor : Executor {

    private val threadCount = Runtime.getRuntime().availableProcessors()
    private val mExecutor: Executor = Executors.newFixedThreadPool(threadCount)
    override fun execute(command: Runnable) {
        // Lowers the priority of the pool thread that runs command.
        mExecutor.execute {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
            command.run()
        }
    }
}
