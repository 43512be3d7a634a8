package com.meltatec.client.android.sdk.collection.collectors.sensors.significantMotion

import com.meltatec.android.commonsdk.backend.CollectionItem

import org.json.JSONArray

/**
 * A model for the SignificantMotion collector results
 * @param contextID: The context ID of the event
 * @param eventID: the id of the event
 * @param timestamp: The timestamp of the event
 */
class SignificantMotionEventModel(val contextID: Int, val eventID: Long, val timestamp: Long) : CollectionItem() {

    /**
     * Fields are positional: contextID, eventID, timestamp. The event carries no measured value,
     * so only three entries exist.
     */
    override fun toJSONArray(): JSONArray = JSONArray().apply{
        put(contextID)
        put(eventID)
        put(timestamp)
    }

}
