/*
 * Passes each reported fragment to the elements service, with the event bus delivering the event
 * on the main thread.
 */
package com.meltatec.client.android.sdk.events

import com.meltatec.android.commonsdk.logging.Log
import com.meltatec.client.android.sdk.collection.collectors.elements.ElementsService

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Handles an event indicating a change of the current fragment
 */
class FragmentChangedEventHandler(private val elementsService: ElementsService) : IEventHandler<FragmentChangedEvent>{

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun handle(event : FragmentChangedEvent) {
        Log.logger.debug("Fragment has changed")

        // Catches Throwable, not just Exception, so even errors from fragment processing are
        // logged instead of reaching the event bus.
        try{
            elementsService.processFragment(event.fragment)
        }
        catch (ex: Throwable) {
            Log.logger.error("An error occurred while proccessing fragment elements.",ex)
        }
    }
}
