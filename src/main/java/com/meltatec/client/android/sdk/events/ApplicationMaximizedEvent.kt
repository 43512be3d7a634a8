package com.meltatec.client.android.sdk.events

import com.meltatec.android.commonsdk.events.IEvent

/**
 * Event that represents the app has been maximized
 */
class ApplicationMaximizedEvent : IEvent
