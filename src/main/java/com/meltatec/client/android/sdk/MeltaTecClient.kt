/*
 * Holds at most one capture session and the lifecycle state around it. start moves the state from
 * STOPPED to STARTING, attaches the activity tracker to the application and builds a
 * CaptureSession. That session's callback moves the state to STARTED only if the same session is
 * still current. stop clears the session before stopping it. The pause/resume callbacks and the
 * tracker's event posting read the current session when they fire, so they do nothing once it is
 * null.
 */
package com.meltatec.client.android.sdk

import android.app.Activity
import android.app.Application
import com.meltatec.client.android.sdk.collection.collectors.gestures.LongPressEventEmitter
import com.meltatec.client.android.sdk.contract.ExtendedOptions
import com.meltatec.client.android.sdk.contract.State
import com.meltatec.client.android.sdk.core.CaptureSession
import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException
import com.meltatec.client.android.sdk.core.lifecycle.ActivityTracker
import com.meltatec.client.android.sdk.core.lifecycle.StateService
import com.meltatec.client.android.sdk.events.ContextChangedEvent
import com.meltatec.client.android.sdk.core.lifecycle.State as LifecycleState

/**
 * Entry point of the capture SDK: start collecting for a customer and customer session, change the
 * context (screen) and the customer session, stop. What is collected is sent to the WUP URL.
 */
object MeltaTecClient {
    private val stateService = StateService({ capture?.pause() }, { capture?.resume() })
    private val gestures = LongPressEventEmitter()
    private var trackedApplication: Application? = null
    /**
     * A new tracker replaces this one when start gets a different Application, so each tracker is
     * registered with one application.
     */
    private var activityTracker = newActivityTracker()

    @Volatile
    private var capture: CaptureSession? = null

    fun getState(): State = State.valueOf(stateService.getState().name)

    @Synchronized
    fun start(
        wupUrl: String,
        customerID: String,
        application: Application,
        customerSessionID: String?,
        extendedOptions: ExtendedOptions,
        activity: Activity?
    ) {
        // Any state other than STOPPED, STARTING included, rejects the call.
        if (stateService.getState() != LifecycleState.STOPPED) {
            throw InvalidOperationException("The library is already started.")
        }
        stateService.setState(LifecycleState.STARTING)
        // A new tracker is made and registered only for a new Application, so a stop followed by a
        // start with the same application does not register a second tracker.
        if (trackedApplication !== application) {
            trackedApplication?.unregisterActivityLifecycleCallbacks(activityTracker)
            activityTracker = newActivityTracker()
            application.registerActivityLifecycleCallbacks(activityTracker)
            trackedApplication = application
        }
        activity?.let(activityTracker::attach)
        val session = CaptureSession(wupUrl, customerID, application, extendedOptions, stateService, gestures)
        capture = session
        session.start(customerSessionID) {
            synchronized(this) {
                // The identity check drops a late callback from a session that was stopped, or
                // replaced by a later start, before it finished starting.
                if (capture === session && stateService.getState() == LifecycleState.STARTING) {
                    stateService.setState(LifecycleState.STARTED)
                }
            }
        }
    }

    fun changeContext(contextName: String) {
        // Throws InvalidOperationException when no session is running.
        runningCapture().eventBus.post(ContextChangedEvent(activityTracker.currentActivityName, contextName))
    }

    fun updateCustomerSessionID(customerSessionID: String?) {
        runningCapture().startNewSession(customerSessionID)
    }

    @Synchronized
    fun stop() {
        val session = runningCapture()
        // The session is cleared and the state set to STOPPED before session.stop(), so tracker
        // events and pause/resume calls made in between find no session.
        capture = null
        stateService.setState(LifecycleState.STOPPED)
        session.stop()
    }

    private fun newActivityTracker() = ActivityTracker(gestures) { event -> capture?.eventBus?.post(event) }

    private fun runningCapture(): CaptureSession =
        capture ?: throw InvalidOperationException("The library is not started.")
}
