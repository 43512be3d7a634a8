/*
 * Builds, on request, a model holding the device product string read from the wrapped build info.
 * The collector ID, config key and friendly name tie this collector to its identity and its
 * enabling feature flag.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.product

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.android.commonsdk.collection.ConfigKeys
import com.meltatec.android.commonsdk.collection.collectors.OnDemandCollector
import com.meltatec.client.android.sdk.wrappers.BuildInfo

class DeviceProductCollector(private val buildInfo: BuildInfo) :
    OnDemandCollector<DeviceProductModel>() {
    public override val collectorID: CollectorID
        get() {
            return CollectorID.DeviceProduct
        }

    public override val configKey: ConfigKeys
        get() {
            return ConfigKeys.enableDeviceProductFeature
        }

    public override val friendlyName: String
        get() {
            return "device_product"
        }

    /**
     * Each call reads buildInfo.product afresh and returns a new model, so nothing is cached
     * between runs.
     */
    public override fun runCollection(): DeviceProductModel {
        return DeviceProductModel(buildInfo.product)
    }
}
