/*
 * Turns a chat refresh response into a list of messages, building a sender and then a message for
 * each entry in the order received.
 */
package com.gardebex.click2chat.data

import java.util.ArrayList

class RefreshMessageListMapper :
    Mapper<Click2ChatRefreshChatResponse, ArrayList<Message>?> {

    override fun map(input: Click2ChatRefreshChatResponse): ArrayList<Message>? {
        // Entries are added in the same order as the response lists them.
        val messageList = arrayListOf<Message>()
        // A null messages field skips the loop, so the result is an empty list rather than null.
        input.messages?.forEach {
            val messageSender = MessageSender.createMessageSender(
                it.from?.nickname,
                it.from?.participantId,
                MessageSenderType.getMessageSenderTypeByName(it.from?.type)
            )
            // A single message that can't be created invalidates the whole list
            val message = Message.createMessage(
                messageSender,
                it.index,
                MessageType.getMessageTypeByName(it.type),
                it.text ?: "",
                utcTime = createNullableDate(it.utcTime)
            ) ?: return null
            messageList.add(message)
        }
        return messageList
    }
}
