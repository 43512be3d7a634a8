package com.gardebex.mobile

import com.meltatec.client.android.sdk.MeltaTecClient
import com.meltatec.client.android.sdk.contract.State
import org.koin.core.context.stopKoin

/**
 * The application Robolectric creates for each test (its "Test" + manifest name convention). Each
 * test is a fresh start of the app, but in one JVM: the host first clears the Koin context and stops
 * the behaviour-capture SDK that the previous start left, and sets the platform's crash handler (the
 * app's own handlers chain to it), which here fails the test with the app's exception; then the app
 * starts as on a device.
 */
class TestApplicationGardebex : ApplicationGardebex() {
    override fun onCreate() {
        stopKoin()
        if (MeltaTecClient.getState() != State.STOPPED) MeltaTecClient.stop()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> throw e }
        super.onCreate()
    }
}
