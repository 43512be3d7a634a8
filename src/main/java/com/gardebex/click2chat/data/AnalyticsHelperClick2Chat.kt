package com.gardebex.click2chat.data

import java.io.Serializable

/**
 * Used to communicate between UI and the analytics solution
 */
interface AnalyticsHelperClick2Chat : Serializable {
    /**
     * Arguments are screen, category, action, then label, the order every call in AnalyticsDefault
     * uses.
     */
    fun sendActionEvent(screenName: String, categName: String, actionName: String, labelName: String)

    fun sendScreenEvent(screenName: String)

    fun sendErrorEvent(screenName: String, categName: String, action: String, labelName: String, errorMessage: String)
}
