/*
 * Holds one long-press record and serializes it as a positional JSON array: context ID, event ID,
 * timestamp, x, y.
 */
package com.meltatec.client.android.sdk.collection.collectors.gestures

import com.meltatec.android.commonsdk.backend.CollectionItem

import org.json.JSONArray

class LongPressEventModel (

        val contextID: Int,
        val eventID: Long,
        val timestamp: Long,
        val x: Float,
        val y: Float
) : CollectionItem() {

    override fun toJSONArray(): JSONArray {
        val jsonArray = JSONArray()
        jsonArray.put(contextID)
        jsonArray.put(eventID)
        jsonArray.put(timestamp)
        // Widened to Double so JSONArray's put(double) overload is used instead of put(Object).
        jsonArray.put((x).toDouble())
        jsonArray.put((y).toDouble())
        return jsonArray
    }
}
