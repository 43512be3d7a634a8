/*
 * Holds at most one call handler and passes call states on to it. The platform's integer state
 * goes to callStateChanged from ITelephonyListener, and reportCallState hands each CallState to
 * the current handler.
 */
package com.meltatec.client.android.sdk.collection.collectors.callInfo

import android.os.Build
import android.telephony.TelephonyCallback
import androidx.annotation.RequiresApi

/**
 * Telephony listener for API 31 and later: a TelephonyCallback that passes call states on.
 */
@RequiresApi(Build.VERSION_CODES.S)
internal class TelephonyCallbackWrapper : TelephonyCallback(), TelephonyCallback.CallStateListener, ITelephonyListener {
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

    override fun onCallStateChanged(state: Int) {
        callStateChanged(state)
    }

    override fun reportCallState(state: CallState) {
        // Dropped when no handler is registered.
        handler?.handleCallState(state)
    }
}
