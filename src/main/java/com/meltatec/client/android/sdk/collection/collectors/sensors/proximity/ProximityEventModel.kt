/*
 * Holds one proximity sensor reading and turns it into a flat JSON array.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.proximity

import com.meltatec.android.commonsdk.backend.CollectionItem

import org.json.JSONArray

class ProximityEventModel(
        val contextID: Int,
        val eventID: Long,
        val timestamp: Long,
        val proximity: Double
): CollectionItem() {

    /**
     * The array has no keys, so the order of these puts alone decides which value is which.
     */
    override fun toJSONArray(): JSONArray = JSONArray().apply {
        put(contextID)
        put(eventID)
        put(timestamp)
        put(proximity)
    }
}
