/*
 * Pauses the library once the app is minimized, but only when its state is STARTED, which pairs
 * with the PAUSED check in the maximizing handler. The event bus delivers the event on the main
 * thread, and an exception from pause is logged, not rethrown.
 */
package com.meltatec.client.android.sdk.events

import com.meltatec.android.commonsdk.logging.Log
import com.meltatec.client.android.sdk.core.lifecycle.State
import com.meltatec.client.android.sdk.core.lifecycle.StateService

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Handles event that represents the app is becoming minimized
 * Used to pause the library when the app is paused
 */
class ApplicationMinimizedEventHandler(private val stateService: StateService) : IEventHandler<ApplicationMinimizedEvent>{
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun handle(event: ApplicationMinimizedEvent) {

        Log.logger.info("Application minimized.")
        if(stateService.getState() == State.STARTED) {
            Log.logger.info("Pausing library.")
            try {
                stateService.pause()
            }
            catch (ex: Exception) {
                Log.logger.error("Failed pausing the SDK.", ex)
            }
        }
        else {
            // The state is read a second time here, only for the log message.
            Log.logger.debug("Will not pause the library since its not started. State is ${stateService.getState()}")
        }
    }
}
