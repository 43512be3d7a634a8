package com.meltatec.android.commonsdk.collection.collectors

import com.meltatec.android.commonsdk.backend.CollectionItem
import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.android.commonsdk.collection.ConfigKeys
import com.meltatec.android.commonsdk.collection.DataQueueService
import java.util.concurrent.atomic.AtomicLong

/**
 * A collector that queues events between start and stop, under its friendly name.
 */
abstract class ContinuousCollector<T : CollectionItem>(private val dataQueueService: DataQueueService) {
    abstract val collectorID: CollectorID
    abstract val configKey: ConfigKeys
    abstract val friendlyName: String

    @Volatile
    var isStarted = false
        protected set

    private val eventIDs = AtomicLong()

    /** A new event id on each read, counted from 1 per collector. */
    protected val currentEventId: Long
        get() = eventIDs.incrementAndGet()

    protected fun addToQueue(item: T) {
        dataQueueService.addItem(friendlyName, item)
    }

    abstract fun start()

    abstract fun stop()
}
