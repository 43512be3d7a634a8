/*
 * Runs the client in Robolectric against a local HTTP receiver. The receiver parses each request
 * body posted to /wup as JSON and queues it, and nextSent takes those bodies in arrival order. The
 * tests call the client's static API and drive activity lifecycles, then check the fields of each
 * batch sent. The client is static, so tearDown stops it between tests and shuts the receiver.
 */
package com.meltatec.client.android.sdk

import android.app.Activity
import android.os.Build
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import com.meltatec.client.android.sdk.contract.ExtendedOptions
import com.meltatec.client.android.sdk.contract.State
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MeltaTecClientTest {
    private val received = LinkedBlockingQueue<JSONObject>()
    /**
     * Port 0 lets the OS pick a free loopback port; start() reads it back from receiver.address,
     * so tests never clash on a fixed port.
     */
    private val receiver = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/wup") { exchange ->
            received.add(JSONObject(exchange.requestBody.readBytes().toString(Charsets.UTF_8)))
            // 204 with length -1 means an empty reply with no body.
            exchange.sendResponseHeaders(204, -1)
            exchange.close()
        }
        start()
    }

    @After
    fun tearDown() {
        // Stops only a client still running, so a test that already called stop, or failed before
        // start, still tears down.
        if (MeltaTecClient.getState() != State.STOPPED) MeltaTecClient.stop()
        receiver.stop(0)
    }

    private fun start(customerSessionID: String, options: ExtendedOptions = ExtendedOptions()) =
        MeltaTecClient.start("http://127.0.0.1:${receiver.address.port}/wup", "client-1",
            RuntimeEnvironment.getApplication(), customerSessionID, options, null)

    /**
     * Blocks up to 10 seconds for the next batch and fails the test rather than hanging if none
     * arrives.
     */
    private fun nextSent(): JSONObject = received.poll(10, TimeUnit.SECONDS) ?: throw AssertionError("nothing sent")

    @Test
    fun sendsCollectedItemsWithTheSessionAndContextIds() {
        start("csid-1", ExtendedOptions().apply { setEnableHybridSolution(true) })

        val first = nextSent()
        assertEquals("client-1", first.getString("customerID"))
        assertEquals("csid-1", first.getString("csid"))
        assertTrue(first.getBoolean("hybridSolution"))
        // Each data item is an array of entries, and the first entry here is the pair [name,
        // value], e.g. ["device_product", Build.PRODUCT].
        assertEquals(JSONArray().put("device_product").put(Build.PRODUCT).toString(),
            first.getJSONObject("data").getJSONArray("device_product").getJSONArray(0).toString())

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        MeltaTecClient.changeContext("sommaire")
        val second = nextSent()
        assertEquals(first.getString("sessionID"), second.getString("sessionID"))
        // The first context change gives contextID 1, and the test expects the session ID to stay
        // the same.
        assertEquals(1, second.getInt("contextID"))
        val context = second.getJSONObject("data").getJSONArray("contexts").getJSONArray(0)
        // Within a context entry, index 2 holds the name given to changeContext and index 3 holds
        // the foreground activity's class name.
        assertEquals("sommaire", context.getString(2))
        assertEquals(Activity::class.java.name, context.getString(3))

        // a long press in the activity is queued with the current context id
        val now = SystemClock.uptimeMillis()
        // Only ACTION_DOWN is sent, with no matching UP. Idling the main looper one second lets
        // the long-press timeout pass while the finger is still down.
        activity.window.callback.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 40f, 60f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The test expects the queued long press to be sent first, tagged with context 1 at index
        // 0 and x = 40 at index 3. A new session with a fresh sessionID and the device data
        // follows.
        MeltaTecClient.updateCustomerSessionID("csid-2")
        val longPress = nextSent().getJSONObject("data").getJSONArray("longPressEvents").getJSONArray(0)
        assertEquals(1, longPress.getInt(0))
        assertEquals(40.0, longPress.getDouble(3), 0.0)
        val newSession = nextSent()
        assertEquals("csid-2", newSession.getString("csid"))
        assertNotEquals(first.getString("sessionID"), newSession.getString("sessionID"))
        assertTrue(newSession.getJSONObject("data").has("device_product"))

        MeltaTecClient.stop()
        assertEquals(State.STOPPED, MeltaTecClient.getState())
    }

    @Test
    fun pausesWhileTheAppIsInTheBackground() {
        start("csid-1")
        nextSent()
        val deadline = System.currentTimeMillis() + 5_000
        // Polls up to 5 seconds, since the state can still be starting after the first batch
        // arrives.
        while (MeltaTecClient.getState() != State.STARTED && System.currentTimeMillis() < deadline) Thread.sleep(10)

        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        // Pausing and stopping the only activity should pause the client, and starting it again
        // should resume it.
        controller.pause().stop()
        assertEquals(State.PAUSED, MeltaTecClient.getState())
        controller.start()
        assertEquals(State.STARTED, MeltaTecClient.getState())
    }
}
