/*
 * Holds a SIM type and a list of per-SIM models and serializes both into a static entry under the
 * SimExtData field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.simData

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem

import org.json.JSONArray

class MultiSimDataModel(
        val simType: SimType,
        val simDataList: List<SimDataModel> = ArrayList()
): StaticCollectionItem() {

    /**
     * Builds a fresh array with each SimDataModel's own array nested, in list order; an empty list
     * gives an empty array.
     */
    internal fun dataListToJsonArray(): JSONArray{
        val dataListJSON = JSONArray()
        simDataList.forEach { model ->
            dataListJSON.put(model.toJSONArray())
        }
        return dataListJSON
    }

    /**
     * The resulting payload is [simType.value, [model arrays...]], passed to buildStatic.
     */
    override fun toJSONArray(): JSONArray =
            buildStatic(CollectorID.SimExtData.staticFieldName, JSONArray().apply{
                put(simType.value)
                put(dataListToJsonArray())
            })
}
