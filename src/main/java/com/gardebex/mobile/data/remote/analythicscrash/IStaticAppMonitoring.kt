package com.gardebex.mobile.data.remote.analythicscrash

/**
 * App-wide switches for monitoring. The FireAndForget variants return nothing to await, so a
 * caller cannot learn whether the record was sent.
 */
interface IStaticAppMonitoring {

    /**
     * Enable the performance monitoring of the app
     *
     * @param enabled : [Boolean]
     */
    fun enablePerformanceMonitoring(enabled: Boolean)

    /**
     * Enable the Crash Analysis of the app monitoring
     *
     * @param enabled : [Boolean]
     */
    fun enableCrashMonitoring(enabled: Boolean)

    /**
     * Should be call at the onDestroy of the Application.
     *
     */
    fun onDestroy()

    /**
     * Fire and forget record of the exception.
     *
     * @param action: in the categories constant
     * @param throwable : [Throwable]
     */
    fun recordExceptionFireAndForget(action: String, throwable: Throwable)

    /**
     * Fire and forget report of the event.
     *
     * @param action: in the categories constant
     * @param event : what is the name of the event
     */
    fun reportEventFireAndForget(action: String, event: String)
}
