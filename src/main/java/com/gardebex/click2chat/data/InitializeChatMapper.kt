/*
 * Adapts InitializeChat.createInitializeChat to Mapper, so incomplete responses map to null.
 */
package com.gardebex.click2chat.data

class InitializeChatMapper : Mapper<InitializeChatResponse, InitializeChat?> {
    override fun map(input: InitializeChatResponse): InitializeChat? {
        return InitializeChat.createInitializeChat(input)
    }
}
