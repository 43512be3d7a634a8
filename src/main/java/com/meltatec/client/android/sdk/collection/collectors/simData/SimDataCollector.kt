/*
 * Collects single-SIM data on demand by delegating to SingleSimService and returning its
 * SimDataModel.
 */
package com.meltatec.client.android.sdk.collection.collectors.simData

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.android.commonsdk.collection.ConfigKeys
import com.meltatec.android.commonsdk.collection.collectors.OnDemandCollector
import com.meltatec.client.android.sdk.collection.StaticCollectionItem

/**
 * The type parameter is StaticCollectionItem, so runCollection can override it with the narrower
 * SimDataModel return type.
 */
class SimDataCollector(private val singleSimService: SingleSimService): OnDemandCollector<StaticCollectionItem>() {

    override val collectorID: CollectorID
        get() = CollectorID.SimData

    /**
     * Pairs this collector with enableSimDataFeature, separate from the multi-SIM collector's key.
     */
    override val configKey: ConfigKeys
        get() = ConfigKeys.enableSimDataFeature

    override val friendlyName: String
        get() = "sim_data"

    override fun runCollection(): SimDataModel = singleSimService.collectSimDataModel()
}
