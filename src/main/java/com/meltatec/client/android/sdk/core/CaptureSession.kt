/*
 * Collected items go into one DataQueueService. Flush drains that queue, groups the items into a
 * JSON object keyed by queue name, and sends them tagged with the current context id. Session
 * starts and flushes are queued on a single scheduled worker, so they never overlap and run in
 * submission order. This object also registers itself on the event bus. On each new session it
 * queues the device data, and on each context change it advances the context id and sends the
 * context at once.
 */
package com.meltatec.client.android.sdk.core

import android.app.Application
import com.meltatec.android.commonsdk.backend.CollectionItem
import com.meltatec.android.commonsdk.collection.DataQueueService
import com.meltatec.android.commonsdk.configuration.ConfigurationRepository
import com.meltatec.android.commonsdk.core.Utils
import com.meltatec.android.commonsdk.core.context.IContextIDCache
import com.meltatec.android.commonsdk.logging.Log
import com.meltatec.client.android.sdk.backend.BackendException
import com.meltatec.client.android.sdk.backend.BackendService
import com.meltatec.client.android.sdk.collection.SensorService
import com.meltatec.client.android.sdk.collection.collectors.device.product.DeviceProductCollector
import com.meltatec.client.android.sdk.collection.collectors.elements.ElementsService
import com.meltatec.client.android.sdk.collection.collectors.gestures.LongPressEventCollector
import com.meltatec.client.android.sdk.collection.collectors.gestures.LongPressEventEmitter
import com.meltatec.client.android.sdk.collection.collectors.sensors.sensorlist.SensorListCollector
import com.meltatec.client.android.sdk.collection.collectors.simData.MultiSimDataCollector
import com.meltatec.client.android.sdk.collection.collectors.simData.MultiSimService
import com.meltatec.client.android.sdk.collection.collectors.simData.SimDataCollector
import com.meltatec.client.android.sdk.collection.collectors.simData.SingleSimService
import com.meltatec.client.android.sdk.contract.ExtendedOptions
import com.meltatec.client.android.sdk.core.lifecycle.StateService
import com.meltatec.client.android.sdk.core.permissions.PermissionService
import com.meltatec.client.android.sdk.core.session.SessionService
import com.meltatec.client.android.sdk.events.ApplicationMaximizingEventHandler
import com.meltatec.client.android.sdk.events.ApplicationMinimizedEventHandler
import com.meltatec.client.android.sdk.events.ContextChangedEvent
import com.meltatec.client.android.sdk.events.FragmentChangedEventHandler
import com.meltatec.client.android.sdk.events.NewSessionStartedEvent
import com.meltatec.client.android.sdk.techicalServices.events.EventBusService
import com.meltatec.client.android.sdk.wrappers.BuildInfo
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import org.json.JSONObject

/**
 * One run of the capture, from MeltaTecClient.start to stop: its collectors, session, context ids
 * and the sender. Sessions, on-demand collection and sending run on one worker thread.
 */
internal class CaptureSession(
    wupUrl: String,
    customerID: String,
    application: Application,
    extendedOptions: ExtendedOptions,
    stateService: StateService,
    gestures: LongPressEventEmitter
) {
    /**
     * SessionService gets this bus, and onNewSession below hears NewSessionStartedEvent on it once
     * start has registered this object.
     */
    val eventBus = EventBusService()
    /**
     * Single worker: queued tasks run one at a time in order, and a fixed-delay flush never
     * overlaps another flush.
     */
    private val executor = Executors.newSingleThreadScheduledExecutor()
    private val utils = Utils()
    private val dataQueueService = DataQueueService()
    private val configurationRepository = ConfigurationRepository()
    private val backendService = BackendService(wupUrl, customerID, extendedOptions.isHybridSolutionEnabled)
    private val sessionService = SessionService(backendService, eventBus)

    /**
     * Advanced by onContextChanged and read from other threads through contextIDCache and flush,
     * so it is volatile. It stays 0 until the first context.
     */
    @Volatile
    private var contextID = 0
    /**
     * Collectors read the live field through this object, so each event gets the id current when
     * it is recorded.
     */
    private val contextIDCache = object : IContextIDCache {
        override fun get() = contextID
    }
    /**
     * PermissionService reads the application through a cache that is filled here.
     */
    private val permissionService = PermissionService(ApplicationCache().apply { set(application) })
    /**
     * Collectors whose config key is off are dropped once, at construction; later configuration
     * changes do not add or remove any for this run.
     */
    private val onDemandCollectors = listOf(
        DeviceProductCollector(BuildInfo()),
        SensorListCollector(SensorService(application)),
        SimDataCollector(SingleSimService(application)),
        MultiSimDataCollector(MultiSimService(application, permissionService))
    ).filter { configurationRepository.getBoolean(it.configKey) }
    private val continuousCollectors = listOf(
        LongPressEventCollector(contextIDCache, utils, gestures, dataQueueService)
    ).filter { configurationRepository.getBoolean(it.configKey) }
    private val handlers = listOf(
        ApplicationMinimizedEventHandler(stateService),
        ApplicationMaximizingEventHandler(stateService),
        FragmentChangedEventHandler(ElementsService(contextIDCache, utils, dataQueueService)),
        this
    )

    /** Starts the collection and a session; [onStarted] runs once the session's data is sent. */
    fun start(customerSessionID: String?, onStarted: () -> Unit) {
        // Registration comes before the worker starts a session, so onNewSession is already
        // subscribed when the session begins.
        handlers.forEach(eventBus::register)
        continuousCollectors.forEach { it.start() }
        // onStarted runs on the worker thread, after the first flush, not on the caller's thread.
        executor.execute {
            sessionService.startNewSession(customerSessionID)
            flush()
            onStarted()
        }
        // The first periodic flush comes 5 s after start, and each later one comes 5 s after the
        // previous one finished. It queues behind the start task above.
        executor.scheduleWithFixedDelay(::flush, SEND_PERIOD_SECONDS, SEND_PERIOD_SECONDS, TimeUnit.SECONDS)
    }

    /** Sends what the old session collected, then starts a new one. */
    fun startNewSession(customerSessionID: String?) {
        // The first flush sends the old session's items before the switch; the second sends what
        // the new session's start queued.
        executor.execute {
            flush()
            sessionService.startNewSession(customerSessionID)
            flush()
        }
    }

    /**
     * Only the continuous collectors stop. The periodic flush keeps running, and this extra flush
     * sends what was queued before the pause.
     */
    fun pause() {
        continuousCollectors.forEach { it.stop() }
        executor.execute(::flush)
    }

    fun resume() {
        continuousCollectors.forEach { it.start() }
    }

    /**
     * The final flush is submitted before shutdown, so it still runs. Shutdown drops the periodic
     * task, and any later execute call on the executor is rejected with
     * RejectedExecutionException.
     */
    fun stop() {
        handlers.forEach(eventBus::unregister)
        continuousCollectors.forEach { it.stop() }
        executor.execute(::flush)
        executor.shutdown()
    }

    /** Each session gets the on-demand (device) data again. */
    @Subscribe
    fun onNewSession(event: NewSessionStartedEvent) {
        // Each collector's item is queued under its friendlyName. A collector that throws is
        // logged and skipped, so the others still queue their items.
        Log.logger.debug("New session ${event.sessionID}")
        for (collector in onDemandCollectors) {
            try {
                dataQueueService.addItem(collector.friendlyName, collector.runCollection())
            } catch (e: Exception) {
                Log.logger.error("The ${collector.friendlyName} collector failed.", e)
            }
        }
    }

    /** A new context id for the events that follow; the context is recorded and sent. */
    @Subscribe
    fun onContextChanged(event: ContextChangedEvent) {
        // Pre-increment, so the first context gets id 1 and 0 means no context yet.
        val id = ++contextID
        dataQueueService.addItem(CONTEXTS, ContextItem(id, utils.currentTimeMillis(), event.contextName, event.className))
        // The context is sent right away rather than waiting up to 5 s for the periodic send.
        executor.execute(::flush)
    }

    private fun flush() {
        // A failed send below is only logged; the items taken here are not put back in the queue.
        val items = dataQueueService.drain()
        if (items.isEmpty()) return
        val data = JSONObject()
        // Items sharing a key go into one array in drain order. For example, two contexts items
        // and one collector item give a two-element contexts array and a one-element array for
        // that collector's key, each element being the item's own JSONArray.
        for ((key, item) in items) {
            (data.optJSONArray(key) ?: JSONArray().also { data.put(key, it) }).put(item.toJSONArray())
        }
        try {
            // The id is read at send time, so a batch holding items from an earlier context is
            // sent with the latest id.
            backendService.sendData(contextID, data)
        } catch (e: BackendException) {
            Log.logger.error("Failed sending the collected data.", e)
        }
    }

    private class ContextItem(
        val contextID: Int,
        val timestamp: Long,
        val contextName: String,
        val className: String
    ) : CollectionItem() {
        /**
         * Positional layout: id, time in ms from utils, context name, class name.
         */
        override fun toJSONArray(): JSONArray = JSONArray().put(contextID).put(timestamp).put(contextName).put(className)
    }

    private companion object {
        /**
         * Seconds between the end of one periodic flush and the start of the next.
         */
        const val SEND_PERIOD_SECONDS = 5L
        const val CONTEXTS = "contexts"
    }
}
