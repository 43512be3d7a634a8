package com.gardebex.mobile.data.remote.analythicscrash

import android.app.Application
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.perf.FirebasePerformance
import retrofit2.Response

/**
 * Firebase implementation for the monitoring interface
 */
internal class FirebaseMonitoring(
    private val monitor: IAppMonitoring? = null
) : IAppMonitoring {

    /**
     * Bootstrap any tools from another [IAppMonitoring] implementation
     */
    override fun bootstrap(application: Application) {
        // Firebase needs no setup here. Only the delegate is bootstrapped.
        monitor?.bootstrap(application)
    }

    /**
     * Report a generic event
     * Usage: Button clicks or generic actions.
     *        For security reason use generic info rather than user identifiable information.
     */
    override fun reportEvent(action: String, event: String) {
        // In every method, the Firebase side runs before the delegate.
        crashlytics.log(event)
        monitor?.reportEvent(action, event)
    }

    /**
     * Records a throwable or error that was dispatched.
     * Usage: Any network timeouts or other errors.
     */
    override fun recordException(action: String, throwable: Throwable) {
        // Logging before recording puts a line such as "[Context: login] timeout" among the logs
        // sent with this report.
        crashlytics.log(action, throwable.localizedMessage)
        crashlytics.recordException(throwable)
        monitor?.recordException(action, throwable)
    }

    /**
     * Records a throwable or error with the addition of custom data.
     * It is recommended that the monitored info does not include anything identifiable from a user.
     */
    override fun recordException(action: String, e: Exception, customKeyMap: Map<String, String>) {
        crashlytics.run {
            // Custom keys stay on the Crashlytics instance, so they also appear in later reports
            // until they are overwritten.
            setCustomKeys {
                customKeyMap.forEach {
                    key(it.key, it.value)
                }
            }
            recordException(e)
            monitor?.recordException(action, e, customKeyMap)
        }
    }

    /**
     * Records a throwable or error that was dispatched.
     * Provide generic and max info for debugging purposes for the team.
     */
    override fun <T> recordException(
        response: Response<T>, e: Exception, errorMessage: String?
    ) {
        crashlytics.run {
            setCustomKeys {
                key("HTTP_MESSAGE", response.message())
                key("HTTP_ERROR_CODE", response.code())
                key("HTTP_ERROR_MESSAGE", errorMessage ?: "")
            }
            recordException(e)
            monitor?.recordException(response, e, errorMessage)
        }
    }

    companion object : IStaticAppMonitoring {
        /**
         * These getters fetch the instance on each access instead of holding a reference.
         */
        private val crashlytics: FirebaseCrashlytics get() = FirebaseCrashlytics.getInstance()
        private val performance: FirebasePerformance get() = FirebasePerformance.getInstance()

        /**
         * Records a throwable or error that was dispatched.
         * Making NO ASSUMPTION ABOUT CURRENT SETTINGS CAN REACH OUT A 3RD PARTY
         */
        override fun recordExceptionFireAndForget(action: String, throwable: Throwable) {
            crashlytics.log(action, throwable.localizedMessage)
            crashlytics.recordException(throwable)
        }

        /**
         * Reports an event.
         * Making NO ASSUMPTION ABOUT CURRENT SETTINGS CAN REACH OUT A 3RD PARTY
         */
        override fun reportEventFireAndForget(action: String, event: String) {
            crashlytics.log(event)
        }

        override fun enableCrashMonitoring(enabled: Boolean) {
            // Crashlytics keeps this setting across app launches.
            crashlytics.setCrashlyticsCollectionEnabled(enabled)
        }

        override fun enablePerformanceMonitoring(enabled: Boolean) {
            performance.isPerformanceCollectionEnabled = enabled
        }

        /**
         *  Not implemented
         */
        override fun onDestroy() {}
    }
}

/**
 * Log with an action for context of the event
 */
private fun FirebaseCrashlytics.log(action: String, event: String?) = log("[Context: $action] $event")
