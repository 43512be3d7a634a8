package com.gardebex.click2chat.data

import com.gardebex.click2chat.data.models.ClickToChatSessionInfo
import com.gardebex.click2chat.ui.viewmodels.UserInfo

/**
 * Repository for Genesys chat operations.
 */
interface GenesysRepository {
    /**
     * Requests a Genesys chat.
     * @param params The [UserInfo] data object.
     */
    suspend fun requestChat(params: UserInfo): Network

    /**
     * Send message to Genesys.
     * @param message The message string.
     */
    suspend fun sendMessage(message: String): Network

    /**
     * Refreshes a Genesys chat.
     */
    suspend fun refreshChat(): Network

    /**
     * Performs Genesys disconnect.
     */
    suspend fun disconnect(): Network

    /**
     * Sets the service name.
     */
    fun setServiceName(pServiceName: String)

    /**
     * Current Genesys ClickToChatSessionInfo.
     * @return The current ClickToChatSessionInfo.
     */
    val sessionInfo: ClickToChatSessionInfo?
}
