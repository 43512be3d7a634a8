/*
 * Holds one pinch record and serializes it as a positional JSON array: context ID, event ID,
 * timestamp, focus x, focus y, scale factor.
 */
package com.meltatec.client.android.sdk.collection.collectors.gestures

import com.meltatec.android.commonsdk.backend.CollectionItem

import org.json.JSONArray

class PinchEventModel(
    val contextID: Int,
    val eventID: Long,
    val timestamp: Long,
    val focusX: Float,
    val focusY: Float,
    val scaleFactor: Float
) : CollectionItem() {

    override fun toJSONArray(): JSONArray {
        val jsonArray = JSONArray()
        jsonArray.put(contextID)
        jsonArray.put(eventID)
        jsonArray.put(timestamp)
        // The three Float values are widened to Double so JSONArray stores them through
        // put(double).
        jsonArray.put(focusX.toDouble())
        jsonArray.put(focusY.toDouble())
        jsonArray.put(scaleFactor.toDouble())
        return jsonArray
    }
}
