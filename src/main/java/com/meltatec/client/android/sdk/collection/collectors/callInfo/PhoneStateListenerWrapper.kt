/*
 * Holds at most one call handler and passes call states on to it. The platform's integer state
 * goes to callStateChanged from ITelephonyListener, and reportCallState hands each CallState to
 * the current handler.
 */
@file:Suppress("DEPRECATION")

package com.meltatec.client.android.sdk.collection.collectors.callInfo

import android.telephony.PhoneStateListener

/**
 * Telephony listener before API 31: a PhoneStateListener that passes call states on.
 */
internal class PhoneStateListenerWrapper : PhoneStateListener(), ITelephonyListener {
    /**
     * Volatile, so a handler set or cleared on one thread is seen by callbacks on another.
     */
    @Volatile
    private var handler: ICallInfoEventHandler? = null

    override fun register(callback: ICallInfoEventHandler) {
        handler = callback
    }

    override fun unregister(callback: ICallInfoEventHandler) {
        // Unregistering any handler other than the current one leaves the current one in place.
        if (handler === callback) handler = null
    }

    @Deprecated("Deprecated in Java")
    override fun onCallStateChanged(state: Int, phoneNumber: String?) {
        callStateChanged(state)
    }

    override fun reportCallState(state: CallState) {
        // Dropped when no handler is registered.
        handler?.handleCallState(state)
    }
}
