package com.gardebex.mobile.ui.interac.errors

/**
 * Sets for the flow the action to execute when closing the error fragments.
 */
interface CloseActions {
    fun closeAndDisconnect()

    /**
     * Called by the error fragment's close button and by back presses on it.
     */
    fun toSummary()
}
