package com.meltatec.client.android.sdk.events

import com.meltatec.android.commonsdk.events.IEvent

/**
 * Event that represents the app is becoming minimized
 * Used to pause the library when the app is paused
 */
class ApplicationMinimizedEvent : IEvent
