/*
 * Holds the device product string and serializes it as a static item keyed by the DeviceProduct
 * collector's static field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.product

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import org.json.JSONArray

class DeviceProductModel(
    /**
     * Product name from the device build info
     */
    val product: String
) : StaticCollectionItem() {
    override fun toJSONArray(): JSONArray {
        return buildStatic(CollectorID.DeviceProduct.staticFieldName, product)
    }
}
