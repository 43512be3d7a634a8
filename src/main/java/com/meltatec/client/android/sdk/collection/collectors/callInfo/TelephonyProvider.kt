package com.meltatec.client.android.sdk.collection.collectors.callInfo

import com.meltatec.android.commonsdk.core.Utils

internal class TelephonyProvider(private val utils: Utils) {

  // API 31 and later use TelephonyCallback, older versions PhoneStateListener
  fun getTelephonyInstance(): ITelephonyListener {
    // Builds a new wrapper on every call; nothing is cached between calls.
    return if (utils.isVersionGreaterOrEqualTo(31)) {
      TelephonyCallbackWrapper()
    } else {
      PhoneStateListenerWrapper()
    }
  }
}
