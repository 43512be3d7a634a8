/*
 * Pairs a chat entry's destination URLs with the session info used to open it.
 */
package com.gardebex.mobile.data.remote.click2chat

import com.gardebex.click2chat.data.models.ClickToChatSessionInfo

data class ConfigDomain(
    val destinationUrls: List<String>,
    val sessionInfo: ClickToChatSessionInfo
)
