/*
 * Bundles four executors so callers can choose one by kind of work: a single-thread disk executor,
 * a processor-sized network pool, a background-priority pool and one that posts to the main
 * looper. Only the public no-argument constructor builds them, and each getter returns the
 * instance stored at construction.
 */
package com.gardebex.mobile.fondations.util.threading

import android.os.Handler
import android.os.Looper
import android.os.Process
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class AppExecutors private constructor(
    private val diskIO: Executor,
    private val networkIO: Executor,
    private val backgroundIO: Executor,
    private val mainThread: Executor,
)

{
    constructor() : this(
        ThreadExecutor(),
        Executors.newFixedThreadPool(THREAD_COUNT),
        BackgroundThreadExecutor(),
        MainThreadExecutor()
    )

    fun diskIO(): Executor
    {
        return diskIO
    }

    fun networkIO(): Executor
    {
        return networkIO
    }

    fun backgroundIO(): Executor
    {
        return backgroundIO
    }

    fun mainThread(): Executor
    {
        return mainThread
    }

    private class MainThreadExecutor : Executor
    {
        private val mainThreadHandler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable)
        {
            Process.setThreadPriority(Process.THREAD_PRIORITY_FOREGROUND)
            mainThreadHandler.post(command)
        }
    }
    companion object
    {
        // Read once when the companion is initialised; an eight-core device gets eight network
        // threads.
        private val THREAD_COUNT = Runtime.getRuntime().availableProcessors()
    }
}
