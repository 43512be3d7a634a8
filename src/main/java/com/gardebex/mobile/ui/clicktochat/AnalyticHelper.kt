/*
 * Adapts the app's analytics singleton to the Click2Chat library's analytics interface, so the
 * library's screen, action and error events reach the app's AnalyticsHelper, each override passing
 * its arguments straight to the matching AnalyticsHelper method.
 */
package com.gardebex.mobile.ui.clicktochat

import com.gardebex.click2chat.data.AnalyticsHelperClick2Chat
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper

class AnalyticHelper : AnalyticsHelperClick2Chat {

    override fun sendScreenEvent(screenName: String) {
        AnalyticsHelper.sendScreenEvent(screenName)
    }

    override fun sendActionEvent(screenName: String, categName: String, actionName: String, labelName: String) {
        AnalyticsHelper.sendActionEvent(screenName, categName, actionName, labelName)
    }

    override fun sendErrorEvent(screenName: String, categName: String, action: String, labelName: String, errorMessage: String) {
        AnalyticsHelper.sendErrorEventWithErrorMessage(screenName, categName, labelName, action, errorMessage)
    }
}
