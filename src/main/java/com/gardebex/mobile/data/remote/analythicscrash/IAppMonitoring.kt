package com.gardebex.mobile.data.remote.analythicscrash

import android.app.Application

import retrofit2.Response

/**
 * Monitoring contract for screens and ViewModels. The action argument groups records by feature
 * and is expected to come from MonitoringConst, not from free text.
 */
interface IAppMonitoring {

    /**
     * Shared key names for the customKeyMap of recordException, so every caller reports HTTP error
     * details under the same keys.
     */
    companion object {
        const val HTTP_ERROR_MESSAGE = "HTTP_ERROR_MESSAGE"
        const val HTTP_ERROR_CODE = "HTTP_ERROR_CODE"
        const val HTTP_MESSAGE = "HTTP_MESSAGE"
    }

    /**
     * Bootstrap any Centralize Monitoring system as Analytics, CrashAnalysis etc..
     *
     * @param application: Need to provide an [Application]
     */
    fun bootstrap(application: Application)

    /**
     * Record Analytics Events for logging / debug in the server at [Activity] or [Fragment] or
     * from ViewModel etc...
     *
     * @param action: from constant in [MonitoringConst]
     * @param event : $ACTION  to identify the event
     */
    fun reportEvent(action: String, event: String)

    /**
     * Record an exception originating from a [Throwable].
     * @param action: from constant in [MonitoringConst]
     * @param throwable : [Throwable]
     */
    fun recordException(action: String, throwable: Throwable)

    /**
     * Record an exception originating from an [Exception]
     * @param action: from constant in [MonitoringConst]
     * @param e: [Exception]
     * @param customKeyMap: custom keys recorded with the exception. Example: [HTTP_ERROR_CODE] for the http error code
     */
    fun recordException(action: String, e: Exception, customKeyMap: Map<String, String>)
    /**
     * Record an exception originating from an HTTP response. This includes information from the
     * original request, the original exception, and a user friendly message.
     * @param response: [Response]
     * @param e: [Exception]
     * @param errorMessage: [String]
     */
    fun <B> recordException(
        response: Response<B>,
        e: Exception,
        errorMessage: String?
    )
}
