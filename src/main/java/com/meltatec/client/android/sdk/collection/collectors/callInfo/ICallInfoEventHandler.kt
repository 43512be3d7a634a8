package com.meltatec.client.android.sdk.collection.collectors.callInfo

/** Told of each call state reported by a telephony listener. */
internal interface ICallInfoEventHandler {
    fun handleCallState(state: CallState)
}
