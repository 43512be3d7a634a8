/*
 * Turns long-press callbacks from an emitter into queued LongPressEventModel records. start
 * registers this collector as the emitter's listener and sets isStarted. Each onLongPress then
 * builds a model from the cached context ID, the inherited current event ID, the current time and
 * the event's raw screen coordinates, and passes it to addToQueue. stop unregisters the collector
 * and clears isStarted, so start must not be called again before stop.
 */
package com.meltatec.client.android.sdk.collection.collectors.gestures

import android.view.MotionEvent

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.android.commonsdk.collection.ConfigKeys
import com.meltatec.android.commonsdk.collection.DataQueueService
import com.meltatec.android.commonsdk.collection.collectors.ContinuousCollector
import com.meltatec.android.commonsdk.core.Utils
import com.meltatec.android.commonsdk.core.context.IContextIDCache
import com.meltatec.android.commonsdk.logging.Log
import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException

class LongPressEventCollector(
    private val contextIDCache: IContextIDCache,
    private val utils: Utils,
    private val longPressEventEmitter: ILongPressEventEmitter,
    dataQueueService: DataQueueService
) : ContinuousCollector<LongPressEventModel>(dataQueueService), ILongPressEventListener {

    override val collectorID: CollectorID
        get() = CollectorID.LongPressEvents

    override val configKey: ConfigKeys
        get() = ConfigKeys.isLongPressEvents

    override val friendlyName: String
        get() = "longPressEvents"

    override fun onLongPress(event: MotionEvent) {

        // Any throwable while building or queuing is logged and swallowed, so a failure drops only
        // this event and never propagates back into the emitter's callback.
        try {
            val eventID = currentEventId
            val timestamp = utils.currentTimeMillis()
            val model = LongPressEventModel(
                contextIDCache.get(),
                eventID,
                timestamp,
                event.rawX,
                event.rawY
            )
            addToQueue(model)
        } catch (e: Throwable) {
            Log.logger.error("error collecting long press event", e)
        }

    }

    override fun start() {
        // A second start without an intervening stop throws rather than registering the same
        // listener twice.
        if (isStarted) {
            Log.logger.error("Long Press events collector is already started. Aborting the start operation.")
            throw InvalidOperationException("Long Press events collector is already started. Aborting the start operation.")
        }

        longPressEventEmitter.setEventListener(this)
        isStarted = true
    }

    override fun stop() {
        // stop does no started check and always unregisters and clears the flag.
        longPressEventEmitter.removeEventListener(this)
        isStarted = false
    }
}
