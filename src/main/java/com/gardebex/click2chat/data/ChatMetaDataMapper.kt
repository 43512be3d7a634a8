/*
 * Turns a chat request response into ChatMetaData by passing its six fields, in order, to
 * ChatMetaData.createMetaData.
 */
package com.gardebex.click2chat.data

class ChatMetaDataMapper : Mapper<Click2ChatRequestChatResponse, ChatMetaData?>{
    override fun map(input: Click2ChatRequestChatResponse): ChatMetaData? {
        return ChatMetaData.createMetaData(
                input.userId, input.secureKey, input.chatId, input.alias, input.nextPosition, input.chatEnded
        )
    }
}
