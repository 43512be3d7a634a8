/*
 * Turns a chat refresh response into ChatMetaData; unlike the request mapper, it passes no chatId,
 * since createMetaDataFromRefresh takes none.
 */
package com.gardebex.click2chat.data

class ChatMetaDataMapperFromChatRefresh : Mapper<Click2ChatRefreshChatResponse, ChatMetaData?> {
    override fun map(input: Click2ChatRefreshChatResponse): ChatMetaData? {
        return ChatMetaData.createMetaDataFromRefresh(
                input.userId, input.secureKey, input.alias, input.nextPosition, input.chatEnded
        )
    }

}
