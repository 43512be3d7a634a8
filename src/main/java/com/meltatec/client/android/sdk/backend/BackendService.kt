package com.meltatec.client.android.sdk.backend

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject

/** Told by the backend service when a new session starts. */
interface IBackendEventListener {
    fun onNewSession(sessionID: String)
}

/**
 * The WUP server: keeps the session (the SDK's session id and the customer session id) and posts
 * the collected data, as JSON, to the WUP URL.
 */
class BackendService(
    private val wupUrl: String,
    private val customerID: String,
    private val hybridSolution: Boolean
) {
    private val listeners = CopyOnWriteArrayList<IBackendEventListener>()

    @Volatile
    private var sessionID = ""

    @Volatile
    private var customerSessionID: String? = null

    fun addEventListener(listener: IBackendEventListener) {
        listeners.add(listener)
    }

    fun getSessionID(): String = sessionID

    fun startNewSession(csid: String?) {
        customerSessionID = csid
        sessionID = UUID.randomUUID().toString()
        listeners.forEach { it.onNewSession(sessionID) }
    }

    /**
     * Sends [data] (collected items by collector name) with the customer, session and context ids.
     */
    @Throws(BackendException::class)
    fun sendData(contextID: Int, data: JSONObject) {
        val body = JSONObject()
            .put("customerID", customerID)
            .put("csid", customerSessionID ?: JSONObject.NULL)
            .put("sessionID", sessionID)
            .put("contextID", contextID)
            .put("hybridSolution", hybridSolution)
            .put("data", data)
            .toString()
            .toByteArray(Charsets.UTF_8)
        val responseCode = try {
            val connection = URL(wupUrl).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.connectTimeout = TIMEOUT_MS
                connection.readTimeout = TIMEOUT_MS
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                connection.outputStream.use { it.write(body) }
                connection.responseCode
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            throw BackendException("Failed sending data to the WUP server.", e)
        }
        if (responseCode !in 200..299) throw BackendException("The WUP server answered $responseCode.")
    }

    private companion object {
        const val TIMEOUT_MS = 15_000
    }
}
