package com.meltatec.client.android.sdk.events

import com.meltatec.android.commonsdk.events.IEvent

/**
 * Handles one kind of event posted on the SDK's event bus.
 */
interface IEventHandler<T : IEvent> {
    fun handle(event: T)
}
