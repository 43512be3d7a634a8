/*
 * Chooses which call-state listener implementation to create based on the device's API level.
 */
package com.meltatec.client.android.sdk.collection.collectors.callInfo

import android.os.Build
import com.meltatec.android.commonsdk.core.Utils

internal class TelephonyProvider(private val utils: Utils) {

  // API 31 and later use TelephonyCallback, older versions PhoneStateListener
  fun getTelephonyInstance(): ITelephonyListener {
    // Each call constructs a new wrapper; no instance is cached here.
    return if (utils.isVersionGreaterOrEqualTo(Build.VERSION_CODES.S)) {
      TelephonyCallbackWrapper()
    } else {
      PhoneStateListenerWrapper()
    }
  }
}
