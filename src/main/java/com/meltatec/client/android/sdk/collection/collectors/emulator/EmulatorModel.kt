package com.meltatec.client.android.sdk.collection.collectors.emulator

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem

import org.json.JSONArray

/**
 * Static data item reporting whether the device is an emulator.
 *
 * [isEmulator] - a boolean flag indicating whether or not the target device is an emulator
 */
class EmulatorModel(
        val isEmulator: Boolean
) : StaticCollectionItem() {

    /**
     * Returns the JSONArray in the form of
     *      jsonArray.put(stringName)
     *      jsonArray.put(value)
     */
    override fun toJSONArray(): JSONArray {
        // The key comes from CollectorID.Emulator rather than a literal, so it stays in step with
        // the collector's identifier.
        return buildStatic(CollectorID.Emulator.staticFieldName, isEmulator)
    }

}
