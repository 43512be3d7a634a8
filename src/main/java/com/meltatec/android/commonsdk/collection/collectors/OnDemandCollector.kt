package com.meltatec.android.commonsdk.collection.collectors

import com.meltatec.android.commonsdk.backend.CollectionItem
import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.android.commonsdk.collection.ConfigKeys

/**
 * A collector run once per session; its single result is queued by the caller.
 */
abstract class OnDemandCollector<T : CollectionItem> {
    abstract val collectorID: CollectorID
    abstract val configKey: ConfigKeys
    abstract val friendlyName: String

    abstract fun runCollection(): T
}
