package com.meltatec.client.android.sdk.events

import com.meltatec.android.commonsdk.events.IEvent

/**
 * Indicates that a new session has started with the given sessionID
 */
class NewSessionStartedEvent(val sessionID: String) : IEvent
