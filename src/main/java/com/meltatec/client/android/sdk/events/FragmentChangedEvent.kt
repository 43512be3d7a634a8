package com.meltatec.client.android.sdk.events

import androidx.fragment.app.Fragment

import com.meltatec.android.commonsdk.events.IEvent

/**
 * Indicates that a new fragment was reported to the meltatec library
 *
 * @property fragment A reference to the relevant fragment that it was reported
 */
class FragmentChangedEvent(val fragment: Fragment) : IEvent
