/*
 * Collects the device's supported sensor names on demand from the sensor service and wraps them in
 * a SensorListModel.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.sensorlist

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.android.commonsdk.collection.ConfigKeys
import com.meltatec.android.commonsdk.collection.collectors.OnDemandCollector
import com.meltatec.client.android.sdk.collection.SensorService

class SensorListCollector(private var sensorService: SensorService): OnDemandCollector<SensorListModel>(){

    /**
     * The ID, config key and friendly name are what the OnDemandCollector base uses to identify
     * this collector.
     */
    override val collectorID: CollectorID
        get() = CollectorID.SensorList

    override val configKey: ConfigKeys
        get() = ConfigKeys.isSensorList

    override val friendlyName: String
        get() = "sensor_list"

    /**
     * Each run asks the service again; nothing is kept between runs.
     */
    override fun runCollection(): SensorListModel = SensorListModel(sensorService.getSupportedSensors())
}
