/*
 * Records one call-state event and serializes it as a positional JSON array.
 */
package com.meltatec.client.android.sdk.collection.collectors.callInfo

import com.meltatec.android.commonsdk.backend.CollectionItem
import org.json.JSONArray

internal class CallInfoModel(
  val contextID: Int,
  val eventID: Long,
  val timestamp: Long,
  val state: CallState
) : CollectionItem() {

  override fun toJSONArray(): JSONArray {
    return JSONArray().apply {
      put(contextID)
      put(eventID)
      put(timestamp)
      // Sends the ordinal, so reordering CallState constants changes reported values.
      put(state.ordinal)
    }
  }
}
