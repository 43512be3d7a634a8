package com.gardebex.mobile.data.remote.analythicscrash

import android.app.Application
import android.webkit.WebView
import com.gardebex.mobile.R
import com.gardebex.mobile.data.remote.remoteConfig.RemoteConfigData
import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.Dynatrace
import com.dynatrace.android.agent.conf.DynatraceConfigurationBuilder
import retrofit2.Response

/**
 * Dynatrace implementation to the monitoring interface
 */
internal class DynatraceAppMonitoring : IAppMonitoring {
    /**
     * Initialise Dynatrace Instrumentation
     */
    override fun bootstrap(application: Application) {
        // Dynatrace crash reporting is off. Crashes are left to Crashlytics.
        Dynatrace.startup(
            application,
            DynatraceConfigurationBuilder(
                application.getString(R.string.dynatrace_app_id),
                application.getString(R.string.dynatrace_beacon_url)
            )
                // Crash reporting off, no user opt-in
                .withCrashReporting(false)
                .withUserOptIn(false)

                // Enable WebView monitoring
                .withHybridMonitoring(true)

                // Domains monitored in WebViews
                .withMonitoredDomains(application.getString(R.string.dynatrace_monitored_domains))
                .buildConfiguration()
        )
    }

    /**
     * Report a generic event
     * Usage: Button clicks or generic actions.
     *        For security reason use generic info rather than user identifiable information.
     */
    override fun reportEvent(action: String, event: String) {
        retrieveOrCreateAction(action).reportEvent(event)
    }

    /**
     * Records a throwable or error that was dispatched.
     * Usage: Any network timeouts or other errors.
     */
    override fun recordException(action: String, throwable: Throwable) {
        // This reuses the cached action for this name, so repeated errors pile up in one open
        // action until closeAction leaves it.
        retrieveOrCreateAction(action).reportError(throwable.localizedMessage, throwable)
    }

    /**
     * Records a throwable or error with the addition of custom data.
     * It is recommended that the monitored info does not include anything identifiable from a user.
     */
    override fun recordException(action: String, e: Exception, customKeyMap: Map<String, String>) {
        // This call opens a fresh action that is not cached. The values are reported before the
        // error, and the action is left when the block ends.
        Dynatrace.enterAction(action).run {
            customKeyMap.forEach {
                reportValue(it.key, it.value)
            }
            reportError(e.localizedMessage, e)
            leaveAction()
        }
    }

    /**
     * Retrieve already created action from map or create a new one
     */
    private fun retrieveOrCreateAction(action: String): DTXAction {
        // The first call for a name enters an action and keeps it open in the shared map. Only
        // closeAction or closeAllActions leave it.
        val existingAction: DTXAction = actionMap[action] ?: Dynatrace.enterAction(action)
        actionMap[action] = existingAction
        return existingAction
    }

    /**
     * Records a throwable or error that was dispatched.
     * Provide generic and max info for debugging purposes for the team.
     */
    override fun <T> recordException(
        response: Response<T>, e: Exception, errorMessage: String?
    ) {
        Dynatrace.enterAction("HTTP Request").apply {
            reportValue("HTTP_MESSAGE", response.message())
            reportValue("HTTP_ERROR_CODE", response.code())
            reportValue("HTTP_ERROR_MESSAGE", errorMessage ?: "")
            reportError(e.localizedMessage, e)
            leaveAction()
        }
    }

    companion object: IStaticAppMonitoring {
        /**
         * This map lives in the companion, so it is shared by every DynatraceAppMonitoring
         * instance.
         */
        private val actionMap = mutableMapOf<String, DTXAction>()

        /**
         * Closes the action for this key if it needs to be closed somewhere (e.g. Activity's onDestroy())
         */
        fun closeAction(action: String) {
            // The action is left before its entry is removed, so a later call with the same name
            // enters a new action.
            actionMap[action]?.leaveAction()
            actionMap.remove(action)
        }

        /**
         * Close all actions, this can be invoked to possibly clean up removed keys or abandoned keys.
         */
        fun closeAllActions() {
            actionMap.values.forEach {
                it.leaveAction()
            }
            actionMap.clear()
        }

        /**
         * Records a throwable or error that was dispatched.
         * Making NO ASSUMPTION ABOUT CURRENT SETTINGS CAN REACH OUT A 3RD PARTY
         */
        override fun recordExceptionFireAndForget(action: String, throwable: Throwable) {
            // The error is reported directly, without opening an action.
            Dynatrace.reportError(action, throwable)
        }

        /**
         * Reports an event.
         * Making NO ASSUMPTION ABOUT CURRENT SETTINGS CAN REACH OUT A 3RD PARTY
         */
        override fun reportEventFireAndForget(action: String, event: String) {
            Dynatrace.enterAction(action).run {
                reportEvent(event)
                leaveAction()
            }
        }

        /**
         * Clean up: close all open actions
         */
        override fun onDestroy() {
            closeAllActions()
        }

        override fun enableCrashMonitoring(enabled: Boolean) {
            // Not implemented
        }

        override fun enablePerformanceMonitoring(enabled: Boolean) {
            // Not implemented
        }

        /**
         * Instrument WebViews with Dynatrace (allowed urls are those set in
         * @see [DynatraceConfigurationBuilder.withMonitoredDomains])
         */
        fun setWebViewInstrumentedTest(webview: WebView) {
            // The flag is checked here because this is called directly, not through AppMonitoring.
            if (RemoteConfigData.Dynatrace.isDynatraceEnabled()) {
                Dynatrace.instrumentWebView(webview)
            }
        }
    }
}
