package com.meltatec.client.android.sdk.collection

import com.meltatec.android.commonsdk.backend.CollectionItem
import org.json.JSONArray

/**
 * A device fact collected once per session, sent as [name, value].
 */
abstract class StaticCollectionItem : CollectionItem() {
    protected fun buildStatic(name: String, value: Any): JSONArray = JSONArray().put(name).put(value)
}
