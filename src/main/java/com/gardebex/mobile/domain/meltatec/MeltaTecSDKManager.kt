/*
 * Controls the MeltaTec SDK capture as a singleton. Capture runs only when both the remote config
 * flag and the app configuration flag are on. startNewMeltaTecCaptureIfNeeded then does one of
 * three things: starts capture with a random UUID session ID, gives a running capture a new
 * session ID, or stops capture. Start, session update and stop each launch a Main-dispatcher
 * coroutine, store it in currentJob and clear it when done, so another such call is refused while
 * one is pending. Failures in every coroutine launched here go to one shared handler that reports
 * to monitoring, analytics and the log.
 */
package com.gardebex.mobile.domain.meltatec

import android.app.Activity
import android.app.Application
import com.meltatec.client.android.sdk.MeltaTecClient
import com.meltatec.client.android.sdk.contract.ExtendedOptions
import com.meltatec.client.android.sdk.contract.State
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.local.configuration.AppConfigurationProvider
import com.gardebex.mobile.data.remote.analythicscrash.AppMonitoring
import com.gardebex.mobile.data.remote.remoteConfig.RemoteConfigData
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

@Suppress("MemberVisibilityCanBePrivate", "unused")
object MeltaTecSDKManager {

    /**
     * Holds the last ID passed to start or updateCustomerSessionID and stays empty until one of
     * them sets it; stop does not reset it.
     */
    private var sessionID = ""
    val customerSessionID: String
        get() = sessionID

    /**
     * Non-null while a start, session update or stop coroutine is pending, and each of those
     * coroutines sets it back to null as its last step; changeContext neither reads nor sets it.
     */
    internal var currentJob: Job? = null
    /**
     * If a launched coroutine throws, it ends before its currentJob = null line runs, but the job
     * then reports isCompleted, so later calls can still launch.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        AppMonitoring.recordExceptionFireAndForget("MeltaTecSDKManager", throwable)
        AnalyticsHelper.sendErrorEvent("", "Erreur", "MeltaTec", throwable.toString())
        Timber.e("MeltaTec caught exception in coroutine: $throwable")
    }

    /**
     * When MeltaTec is enabled, a new customerSessionID is generated: a new MeltaTec capture is started
     * if the capture is stopped, otherwise the running capture gets the new session ID.
     * When MeltaTec is disabled, a running capture is stopped.
     */
    fun startNewMeltaTecCaptureIfNeeded(application: Application) {
        // Both flags must be true here, while start, changeContext and updateCustomerSessionID
        // each recheck only the remote flag.
        if (RemoteConfigData.MeltaTec.isMeltatecEnabled() && AppConfigurationProvider.getInstance().source.MELTATEC_ENABLED) {
            if (isStopped()) {
                val wupUrl = application.applicationContext.getString(R.string.configuration_meltatec_server_url)
                val customerId = application.applicationContext.getString(R.string.configuration_meltatec_customer_id)

                // Starts with the hybrid option on and no activity, using the server URL and
                // customer ID from string resources.
                start(wupUrl, customerId, UUID.randomUUID().toString(), application, true)
            } else {
                val newSessionID = UUID.randomUUID().toString()
                updateCustomerSessionID(newSessionID)
            }
        } else {
            if (!isStopped()) {
                // stop is not a suspend function and launches its job in a separate scope, so
                // runBlocking returns once the job is launched, without waiting for the SDK to
                // stop.
                runBlocking {
                    stop()
                }
            }
        }
    }

    fun start(
        wupUrl: String,
        customerID: String,
        customerSessionID: String? = null,
        application: Application,
        hybridSolution: Boolean = false,
        activity: Activity? = null
    ): Boolean {
        // Returns false without logging an error, unlike the empty-argument cases below.
        if (!RemoteConfigData.MeltaTec.isMeltatecEnabled()) {
            Timber.w("Meltatec is disabled")
            return false
        }

        var started = false

        if (wupUrl.isEmpty()) {
            Timber.e("wupUrl parameter cannot be null or empty")
        } else if (customerID.isEmpty()) {
            Timber.e("customerID parameter cannot be null or empty")
        } else {
            // The stored ID changes before the state check, so it is updated even when the start
            // is then refused; a null argument keeps the previous ID.
            if (customerSessionID != null) this.sessionID = customerSessionID
            if (MeltaTecClient.getState() == State.STOPPED && isAvailableToStartCoroutineJob()) {
                currentJob = CoroutineScope(Dispatchers.Main).launch(exceptionHandler) {
                    val extendedOptions = ExtendedOptions()
                    extendedOptions.setEnableHybridSolution(hybridSolution)
                    MeltaTecClient.start(wupUrl, customerID, application, customerSessionID, extendedOptions, activity)
                    Timber.d("MeltaTec SDK started with csid: $customerSessionID")
                    currentJob = null
                }
                // True means the job was launched, not that the SDK has finished starting.
                started = true
            } else {
                Timber.e("MeltaTec SDK is already running")
            }
        }
        return started
    }

    fun changeContext(contextName: String): Boolean {
        if (!RemoteConfigData.MeltaTec.isMeltatecEnabled()) {
            Timber.w("Meltatec is disabled")
            return false
        }

        var changed = false

        if (contextName.isEmpty()) {
            Timber.e("contextName parameter cannot be null or empty")
        } else {
            // This check does not look at currentJob, so a context change can run alongside a
            // pending start or stop.
            if (MeltaTecClient.getState() == State.STARTING || MeltaTecClient.getState() == State.STARTED) {
                CoroutineScope(Dispatchers.Main).launch(exceptionHandler) {
                    MeltaTecClient.changeContext(contextName)
                    Timber.d("MeltaTec context changed: $contextName")
                }
                changed = true
            } else {
                Timber.e("MeltaTec SDK is not running")
            }
        }
        return changed
    }

    private fun updateCustomerSessionID(customerSessionID: String): Boolean {
        if (!RemoteConfigData.MeltaTec.isMeltatecEnabled()) {
            Timber.w("Meltatec is disabled")
            return false
        }

        var updated = false

        if (customerSessionID.isEmpty()) {
            Timber.e("customerSessionID parameter cannot be null or empty")
        } else {
            // As in start, the stored ID is overwritten even if the running SDK is not then
            // updated.
            this.sessionID = customerSessionID
            if ((MeltaTecClient.getState() == State.STARTING || MeltaTecClient.getState() == State.STARTED) &&
                isAvailableToStartCoroutineJob()
            ) {
                currentJob = CoroutineScope(Dispatchers.Main).launch(exceptionHandler) {
                    MeltaTecClient.updateCustomerSessionID(customerSessionID)
                    Timber.d("MeltaTec csid changed: $customerSessionID")
                    currentJob = null
                }
                updated = true
            } else {
                Timber.e("MeltaTec SDK is not running")
            }
        }
        return updated
    }

    fun stop() {
        // Any state other than STOPPED counts as running here, STARTING included.
        if (MeltaTecClient.getState() != State.STOPPED && isAvailableToStartCoroutineJob()) {
            currentJob = CoroutineScope(Dispatchers.Main).launch(exceptionHandler) {
                MeltaTecClient.stop()
                Timber.d("MeltaTec stopped")
                currentJob = null
            }
        } else {
            Timber.e("MeltaTec SDK is not running")
        }
    }

    private fun isStopped(): Boolean {
        return MeltaTecClient.getState() == State.STOPPED
    }

    // Only one start, session update or stop job may run at a time
    private fun isAvailableToStartCoroutineJob(): Boolean {
        // isCompleted is also true after a job was cancelled or failed, so a dead job never blocks
        // new ones.
        return currentJob == null || currentJob?.isCompleted == true
    }
}
