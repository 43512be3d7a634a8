/*
 * Resumes the library when the app is maximizing, but only if its state is PAUSED; any other state
 * is left alone and logged. The event bus delivers the event on the main thread, and a failure in
 * resume is logged rather than thrown back to the bus.
 */
package com.meltatec.client.android.sdk.events

import com.meltatec.android.commonsdk.logging.Log
import com.meltatec.client.android.sdk.core.lifecycle.State
import com.meltatec.client.android.sdk.core.lifecycle.StateService

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Handles event that represents the app is becoming maximized
 * Used to resume the library when the app is resumed
 */
class ApplicationMaximizingEventHandler(private val stateService: StateService): IEventHandler<ApplicationMaximizingEvent> {
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun handle(event: ApplicationMaximizingEvent) {

        Log.logger.info("Application is maximizing.")
        // This guard keeps resume from being called from STARTED or any other state that is not
        // paused.
        if(stateService.getState() == State.PAUSED) {
            Log.logger.info("Resuming library.")
            try {
                stateService.resume()
            }
            catch (ex: Exception) {
                Log.logger.error("Failed resuming the SDK.", ex)
            }
        }
        else {
            Log.logger.debug("Will not resume the library since its not paused. State is ${stateService.getState()}")
        }
    }
}
