package com.gardebex.click2chat.data

import java.io.Serializable

/**
 * Class used to add analytic points
 *
 * @property helper AnalyticsHelperClick2Chat
 * @constructor
 */
open class AnalyticsDefault(private val helper: AnalyticsHelperClick2Chat) : Serializable {

    /**
     * Fires logEvent (analytics) for the click2chat home screen
     *
     */
    fun showClick2ChatHomeScreen() {
        // The home screen name is reused as the screen of the open, close and home error events
        // below, so renaming it means changing all of them together.
        helper.sendScreenEvent("Clavardage - Accueil")
    }

    /**
     * Fires logEvent (analytics) when clicked on click2chat icon
     *
     * @param webPageTitle String
     */
    fun clickClick2ChatIcon(webPageTitle: String) {
        // The caller's page title is used as the screen name here, rather than a chat screen name.
        helper.sendActionEvent(webPageTitle, "clavarder", "Ouverture", "fenetre clavardage")
    }

    /**
     * Fires logEvent (analytics) when the click2chat service is open
     *
     */
    fun showClick2ChatWindowOpen() {
        // Open and close are both reported against the home screen and differ only by label.
        helper.sendActionEvent("Clavardage - Accueil", "clavarder", "message", "service ouvert")
    }

    /**
     * Fires logEvent (analytics) for the click2chat messaging screen
     *
     */
    fun showClick2ChatMessagingScreen() {
        helper.sendScreenEvent("Clavardage - Conversation")
    }

    /**
     * Fires logEvent (analytics) when the click2chat service is closed
     *
     */
    fun showClick2ChatWindowClose() {
        helper.sendActionEvent("Clavardage - Accueil", "clavarder", "message", "service ferme")
    }

    /**
     * Fires logEvent (analytics) on click2chat home screen error
     *
     * @param errorMessage String
     */
    fun showClick2ChatHomeScreenError(errorMessage: String) {
        // errorMessage is passed through unchanged as the last argument.
        helper.sendErrorEvent(
            "Clavardage - Accueil",
            "clavarder",
            "message",
            "service indisponible",
            errorMessage
        )
    }

    /**
     * Fires logEvent (analytics) on click2chat messaging screen error
     *
     * @param errorMessage String
     */
    fun showClick2ChatMessagingScreenError(errorMessage: String) {
        helper.sendErrorEvent(
            "Clavardage - Conversation",
            "clavarder",
            "message",
            "service indisponible",
            errorMessage
        )
    }

    /**
     * Fires logEvent (analytics) on click2chat messaging screen when the discussion with the agent is completed
     *
     */
    fun showClick2ChatWindowCloseAgent() {
        // These three conversation events differ only by label: completed, started, or cancelled
        // before an agent.
        helper.sendActionEvent("Clavardage - Conversation", "clavarder", "message", "service complete")
    }

    /**
     * Fires logEvent (analytics) on click2chat messaging screen when the discussion starts
     *
     */
    fun showClick2ChatWindowBeforeAgent() {
        helper.sendActionEvent("Clavardage - Conversation", "clavarder", "message", "service debute")
    }

    /**
     * Fires logEvent (analytics) on click2chat messaging screen when the discussion is cancelled before an agent
     *
     */
    fun showClick2ChatWindowCloseBeforeAgent() {
        helper.sendActionEvent("Clavardage - Conversation", "clavarder", "message", "service annuler")
    }
}
