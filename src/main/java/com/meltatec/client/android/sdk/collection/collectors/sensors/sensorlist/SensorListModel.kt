package com.meltatec.client.android.sdk.collection.collectors.sensors.sensorlist

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem

import org.json.JSONArray

/**
 * A model for the SensorList collector results
 * @param sensorList: The device supported sensors list
 */
class SensorListModel(val sensorList: List<String>) : StaticCollectionItem() {

    /**
     * Sensor names go as one nested array under the SensorList static field; an empty list yields
     * [].
     */
    override fun toJSONArray(): JSONArray =
        buildStatic(CollectorID.SensorList.staticFieldName, JSONArray(sensorList))
}
