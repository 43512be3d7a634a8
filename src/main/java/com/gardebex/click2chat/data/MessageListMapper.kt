/*
 * Turns the messages of a chat response into Message objects, in the order the response lists
 * them. A null messages list gives an empty list. If any single entry cannot be built, the whole
 * result is null.
 */
package com.gardebex.click2chat.data

class MessageListMapper : Mapper<Click2ChatRequestChatResponse, ArrayList<Message>?> {

    override fun map(input: Click2ChatRequestChatResponse): ArrayList<Message>? {
        val messages = ArrayList<Message>()
        val messageDataList = input.messages

        messageDataList?.let {
            for (messageData in messageDataList) {
                // The sender is null when the nickname or participant id is missing or the type
                // name is unknown, and that makes createMessage return null.
                val messageSender = MessageSender.createMessageSender(messageData.from?.nickname,
                        messageData.from?.participantId,
                        MessageSenderType.getMessageSenderTypeByName(messageData.from?.type))

                val index = messageData.index
                val type = MessageType.getMessageTypeByName(messageData.type)
                // A missing text becomes empty, so text alone never rejects an entry.
                val text = messageData.text ?: ""
                val utcTime = createNullableDate(messageData.utcTime)

                val message = Message.createMessage(messageSender, index, type, text, utcTime)
                if (message != null) {
                    messages.add(message)
                } else {
                    // let is inline, so this returns from map and drops any messages already
                    // collected.
                    return null
                }
            }
        }
        return messages
    }
}
