/*
 * Contract for starting a chat from a token, reporting the outcome as Network.
 */
package com.gardebex.click2chat.data

interface InitializeChatRepository {
    suspend fun initializeChat(giaSecondaryToken: String): Network
}
