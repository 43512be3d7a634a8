package com.meltatec.client.android.sdk.core.session

import com.meltatec.client.android.sdk.backend.IBackendEventListener
import com.meltatec.client.android.sdk.events.NewSessionStartedEvent
import com.meltatec.client.android.sdk.techicalServices.events.EventBusService

/**
 * Posts a NewSessionStartedEvent on the event bus for each session the backend starts.
 */
class SessionServiceListener(private val eventBusService: EventBusService) : IBackendEventListener {
    override fun onNewSession(sessionID: String) {
        eventBusService.post(NewSessionStartedEvent(sessionID))
    }
}
