package com.meltatec.android.commonsdk.collection

import com.meltatec.android.commonsdk.backend.CollectionItem
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Items collected and not sent yet, each under the name of the collector that made it.
 * Collectors add from any thread; the sender drains.
 */
class DataQueueService {
    private val queue = ConcurrentLinkedQueue<Pair<String, CollectionItem>>()

    fun addItem(key: String, item: CollectionItem) {
        queue.add(key to item)
    }

    fun drain(): List<Pair<String, CollectionItem>> = generateSequence { queue.poll() }.toList()
}
