package com.gardebex.mobile.data.remote.firebasetesttool

import android.content.Context
import android.os.Bundle
import com.gardebex.mobile.data.local.analytics.FirebaseAnalyticsHelper
import com.gardebex.mobile.data.local.configuration.AppConfigurationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Non-production tool: when the environment enables it, each analytics event is also handed to
 * the Firebase test tool, raw and sanitized, under the device name the environment gives.
 */
object FirebaseTestTool {

    private val scope = CoroutineScope(Dispatchers.IO)

    fun sendDataToFirebaseToolTest(context: Context, eventName: String, params: Bundle) {
        val source = AppConfigurationProvider.getInstance().source
        if (source.FIREBASE_TEST_TOOL_ENABLED != true) {
            return
        }
        val body = FirebaseTestToolRequestBody(
            deviceName = source.FIREBASE_TEST_TOOL_DEVICE_NAME.orEmpty(),
            eventName = eventName,
            params = params.toStringMap(),
            sanitizedParams = FirebaseAnalyticsHelper.getInstance(context).sanitizeBundle(Bundle(params)).toStringMap()
        )
        scope.launch {
            FirebaseTestToolRepository().sendDataToFirebaseTestTool(body)
        }
    }

    @Suppress("DEPRECATION")
    private fun Bundle.toStringMap(): Map<String, String> =
        keySet().associateWith { key -> get(key).toString() }
}
