package com.gardebex.mobile.data.remote.analythicscrash

import android.util.Log
import com.gardebex.mobile.data.remote.remoteConfig.RemoteConfigData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

internal class CrashReportingTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // When Dynatrace is enabled, logs of every priority are dropped and none reach
        // Crashlytics.
        if (RemoteConfigData.Dynatrace.isDynatraceEnabled()) {
            // Drop the log; the base Timber tree has no implementation to hand it to
            return
        } else if (priority == Log.VERBOSE || priority == Log.DEBUG || priority == Log.INFO || priority == Log.WARN) {
            // Ignore verbose, debug, info and warning messages
            return
        } else {
            // Only ERROR and ASSERT get here. Each call overwrites the same three keys, so a
            // report carries the values of the last logged message.
            FirebaseCrashlytics.getInstance().apply {
                setCustomKey(CRASHLYTICS_KEY_PRIORITY, priority)
                setCustomKey(CRASHLYTICS_KEY_TAG, tag ?: "")
                setCustomKey(CRASHLYTICS_KEY_MESSAGE, message)
                log("$priority, $tag, $message")
            }
        }
    }

    companion object {
        const val CRASHLYTICS_KEY_PRIORITY = "priority"
        const val CRASHLYTICS_KEY_TAG = "tag"
        const val CRASHLYTICS_KEY_MESSAGE = "message"
    }
}
