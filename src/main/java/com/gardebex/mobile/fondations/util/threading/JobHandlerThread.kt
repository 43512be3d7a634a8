/*
 * Thread named with a random UUID that creates a Handler on its own looper once that looper is
 * prepared.
 */
package com.gardebex.mobile.fondations.util.threading

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import java.util.UUID

class JobHandlerThread : HandlerThread(UUID.randomUUID().toString()) {

    override fun onLooperPrepared() {
        object : Handler(looper) {
            override fun handleMessage(msg: Message) {
            }
        }
    }
}
