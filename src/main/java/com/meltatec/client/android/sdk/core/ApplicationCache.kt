package com.meltatec.client.android.sdk.core

import android.app.Application

/**
 * The host application, once the library is started with it.
 */
class ApplicationCache {
    @Volatile
    private var application: Application? = null

    fun set(application: Application) {
        this.application = application
    }

    fun tryGet(): Application? = application
}
