/*
 * Serialises one SIM as a static item under the SimData field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.simData

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import org.json.JSONArray

/**
 * One SIM: country, operator code (MCC+MNC) and operator name.
 */
class SimDataModel(
    val countryIso: String,
    val operator: String,
    val operatorName: String
) : StaticCollectionItem() {

    /**
     * Values are positional, so the put order defines the sent layout: country, operator code,
     * then name.
     */
    override fun toJSONArray(): JSONArray =
        buildStatic(CollectorID.SimData.staticFieldName, JSONArray().apply {
            put(countryIso)
            put(operator)
            put(operatorName)
        })
}
