package com.meltatec.client.android.sdk.techicalServices.events

import com.meltatec.android.commonsdk.events.IEvent
import org.greenrobot.eventbus.EventBus

/**
 * The SDK's own event bus: its handlers register here and its events are posted here.
 */
class EventBusService {
    private val eventBus = EventBus.builder()
        .logNoSubscriberMessages(false)
        .sendNoSubscriberEvent(false)
        .build()

    fun register(subscriber: Any) {
        if (!eventBus.isRegistered(subscriber)) eventBus.register(subscriber)
    }

    fun unregister(subscriber: Any) {
        eventBus.unregister(subscriber)
    }

    fun post(event: IEvent) {
        eventBus.post(event)
    }
}
