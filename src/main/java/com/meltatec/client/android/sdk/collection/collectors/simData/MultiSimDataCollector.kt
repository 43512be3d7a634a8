/*
 * Collects multi-SIM details on demand by handing the work entirely to MultiSimService and
 * returning its MultiSimDataModel.
 */
package com.meltatec.client.android.sdk.collection.collectors.simData

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.android.commonsdk.collection.ConfigKeys
import com.meltatec.android.commonsdk.collection.collectors.OnDemandCollector
import com.meltatec.client.android.sdk.collection.StaticCollectionItem

/**
 * The type parameter is the broader StaticCollectionItem, while runCollection overrides it with
 * the narrower MultiSimDataModel return type.
 */
class MultiSimDataCollector(private val multiSimService: MultiSimService): OnDemandCollector<StaticCollectionItem>() {

    override val collectorID: CollectorID
        get() = CollectorID.SimExtData

    override val configKey: ConfigKeys
        get() = ConfigKeys.enableMultiSimDataFeature

    /**
     * Uses the SimExtData ID, which keeps it apart from the single-SIM collector's SimData ID.
     */
    override val friendlyName: String
        get() = "sim_ext_data"

    override fun runCollection(): MultiSimDataModel = multiSimService.collectMultiSimDataModel()
}
