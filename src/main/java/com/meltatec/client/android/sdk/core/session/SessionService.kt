/*
 * Forwards session calls to the backend and, at construction, registers with it a
 * SessionServiceListener built on the event bus, so the listener is in place before any session
 * call is made.
 */
package com.meltatec.client.android.sdk.core.session

import com.meltatec.android.commonsdk.logging.Log
import com.meltatec.client.android.sdk.backend.BackendException
import com.meltatec.client.android.sdk.backend.BackendService
import com.meltatec.client.android.sdk.core.exceptions.SDKException
import com.meltatec.client.android.sdk.techicalServices.events.EventBusService

class SessionService @Throws(BackendException::class, SDKException::class) constructor(
                     private val backendService: BackendService,
                     eventBusService: EventBusService) {


    init {
        val sessionListener = SessionServiceListener(eventBusService)
        backendService.addEventListener(sessionListener)
    }
    /**
     * Locks on this instance; startNewSession takes no lock.
     */
    @Synchronized
    fun getSessionID() : String
    {
        return backendService.getSessionID()
    }

    fun startNewSession(csid: String?) {
        // A null CSID is logged as the text null and still passed on to the backend.
        Log.logger.debug("starting a new session. CSID = ${csid ?: "null" }")
        backendService.startNewSession(csid)
    }


}
