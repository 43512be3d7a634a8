package com.gardebex.mobile.data.remote.analythicscrash

import android.app.Application
import com.gardebex.mobile.data.remote.remoteConfig.RemoteConfigData
import kotlin.jvm.JvmStatic
import retrofit2.Response

/**
 * This class implements the interface [IAppMonitoring] and provides it to other classes in the project.
 * This is the main implementation of the interface within the project.
 * However, use [IAppMonitoring] as the type to allow future implementations to be created.
 *
 * Use only this single instance throughout the project.
 */
internal object AppMonitoring: IAppMonitoring, IStaticAppMonitoring {
    // Provide references to all monitoring tools here
    @JvmStatic
    private var monitor: IAppMonitoring? = null

    /**
     * Setup all monitoring dependencies here
     */
    override fun bootstrap(application: Application) {
        // Firebase wraps Dynatrace as its delegate, so every call through monitor reaches Firebase
        // first and then Dynatrace. The Dynatrace flag is read only here, so a later change has no
        // effect until bootstrap runs again.
        monitor = FirebaseMonitoring(
            monitor = if (RemoteConfigData.Dynatrace.isDynatraceEnabled()) DynatraceAppMonitoring() else null
        ).apply {
            // FirebaseMonitoring.bootstrap only forwards to its delegate, which starts Dynatrace
            // when it is present.
            bootstrap(application)
        }
    }

    /**
     * Static version of: [recordException(action: String, throwable: Throwable)]
     */
    @JvmStatic
    fun staticRecordException(action: String, throwable: Throwable) {
        recordException(action, throwable)
    }

    /**
     * Records a throwable or error that was dispatched.
     * Usage: Any network timeouts or other errors.
     */
    override fun recordException(action: String, throwable: Throwable) {
        // Until bootstrap has run, monitor is null and these calls are dropped.
        monitor?.recordException(action, throwable)
    }

    /**
     * Records a throwable or error that was dispatched.
     * Provide custom data that was related to the error.
     */
    override fun recordException(action: String, e: Exception, customKeyMap: Map<String, String>) {
        monitor?.recordException(action, e, customKeyMap)
    }

    /**
     * Report a generic event
     * Usage: Button clicks or generic actions.
     *        For security reason use generic info rather than user identifiable information.
     */
    override fun reportEvent(action: String, event: String) {
        monitor?.reportEvent(action, event)
    }

    /**
     * Records a throwable or error that was dispatched.
     * Provide generic and max info for debugging purposes for the team.
     */
    override fun <T> recordException(
        response: Response<T>, e: Exception, errorMessage: String?
    ) {
        monitor?.recordException(response, e, errorMessage)
    }

    /**
     * Records a throwable or error that was dispatched.
     * Making NO ASSUMPTION ABOUT CURRENT SETTINGS CAN REACH OUT A 3RD PARTY
     */
    @JvmStatic
    fun staticRecordExceptionFireAndForget(action: String, throwable: Throwable) {
        recordExceptionFireAndForget(action, throwable)
    }

    /**
     * Records a throwable or error that was dispatched.
     * Making NO ASSUMPTION ABOUT CURRENT SETTINGS CAN REACH OUT A 3RD PARTY
     */
    override fun recordExceptionFireAndForget(action: String, throwable: Throwable) {
        // Fire-and-forget calls skip monitor and read the flag on every call, so they also work
        // before bootstrap.
        if (RemoteConfigData.Dynatrace.isDynatraceEnabled()) {
            DynatraceAppMonitoring.recordExceptionFireAndForget(action = action, throwable = throwable)
        }
        FirebaseMonitoring.recordExceptionFireAndForget(action = action, throwable = throwable)
    }

    /**
     * Reports an event.
     * Making NO ASSUMPTION ABOUT CURRENT SETTINGS CAN REACH OUT A 3RD PARTY
     */
    override fun reportEventFireAndForget(action: String, event: String) {
        if (RemoteConfigData.Dynatrace.isDynatraceEnabled()) {
            DynatraceAppMonitoring.reportEventFireAndForget(action = action, event = event)
        }
        FirebaseMonitoring.reportEventFireAndForget(action = action, event = event)
    }

    /**
     * Enable crash monitoring system (Firebase only).
     */
    override fun enableCrashMonitoring(enabled: Boolean) {
        // Only Firebase is toggled, because the Dynatrace versions do nothing.
        FirebaseMonitoring.enableCrashMonitoring(enabled)
    }

    /**
     * Enable performance monitoring system (Firebase only).
     */
    override fun enablePerformanceMonitoring(enabled: Boolean) {
        FirebaseMonitoring.enablePerformanceMonitoring(enabled)
    }

    @JvmStatic
    fun onStaticDestroy() = onDestroy()

    /**
     * Clean up all monitoring dependencies here
     */
    override fun onDestroy() {
        FirebaseMonitoring.onDestroy()
        // This is the Dynatrace companion, so it closes actions cached by any instance. It runs
        // whether or not Dynatrace was enabled.
        DynatraceAppMonitoring.onDestroy()
    }
}
