/*
 * Declares registration of call-info handlers and maps raw telephony call-state integers to
 * CallState, which implementations receive through reportCallState.
 */
package com.meltatec.client.android.sdk.collection.collectors.callInfo

import android.telephony.TelephonyManager
import com.meltatec.android.commonsdk.logging.Log

internal interface ITelephonyListener {

  fun unregister(callback: ICallInfoEventHandler)

  fun register(callback: ICallInfoEventHandler)

  fun callStateChanged(state: Int) {
    val callState: CallState = when (state) {
      TelephonyManager.CALL_STATE_IDLE -> CallState.IDLE
      TelephonyManager.CALL_STATE_RINGING -> CallState.RINGING
      TelephonyManager.CALL_STATE_OFFHOOK -> CallState.IN_CALL
      else -> {
        Log.logger.debug("Received an unknown call state: $state")
        return
      }
    }
    reportCallState(callState)
  }

  fun reportCallState(state: CallState)
}
