package com.meltatec.client.android.sdk.events

import com.meltatec.android.commonsdk.events.IEvent

/**
 * Indicates a change in the current context/screen/activity in the app
 *
 * @property className The name of the activity\screen that is currently on the screen
 * @property contextName The name of the current context
 */
class ContextChangedEvent(val className: String,val contextName: String) : IEvent
