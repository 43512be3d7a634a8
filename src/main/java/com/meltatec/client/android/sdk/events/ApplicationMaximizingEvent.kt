package com.meltatec.client.android.sdk.events

import com.meltatec.android.commonsdk.events.IEvent

/**
 * Event that represents the app is becoming maximized
 * Used to resume the library when the app is resumed
 */
class ApplicationMaximizingEvent : IEvent
