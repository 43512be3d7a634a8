/*
 * Open base for analytics classes: subclasses fill a Bundle through the setter extensions, which
 * write fixed key names, and then pass it with an event name to sendEvent, which forwards both to
 * AnalyticsHelper.sendEventWithParams.
 */
package com.gardebex.mobile.data.local.analytics

import android.os.Bundle

@Suppress("TooManyFunctions")
open class BaseAnalytic {

    fun sendEvent(
        eventType: String,
        bundle: Bundle,
    ) {
        AnalyticsHelper.sendEventWithParams(eventType, bundle)
    }

    /**
     * A null value skips the key entirely, so the bundle keeps any earlier value for that key
     * rather than storing null.
     */
    private fun Bundle.safePutString(key: String, value: String?) {
        if (value != null) {
            putString(key, value)
        }
    }

    fun Bundle.setExtraAttribute(extraAttribute: String?) {
        safePutString(key = "extraAttribut", extraAttribute)
    }

    fun Bundle.setEventValue(eventValue: String?) {
        safePutString(key = "eventValue", eventValue)
    }

    fun Bundle.setEventLabel(eventLabel: String?) {
        safePutString(key = "eventLabel", eventLabel)
    }

    fun Bundle.setEventAction(eventAction: String?) {
        safePutString(key = "eventAction", eventAction)
    }

    fun Bundle.setEventCategory(eventCategory: String?) {
        safePutString(key = "eventCategory", eventCategory)
    }

    fun Bundle.setScreenName(screenName: String?) {
        safePutString(key = "screenName", screenName)
    }
}
