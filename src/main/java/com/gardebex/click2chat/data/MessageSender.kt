/*
 * Builds a sender only when nickname, participant id and type are all present. Otherwise it
 * returns null without logging, unlike Message.createMessage.
 */
package com.gardebex.click2chat.data

data class MessageSender(var nickname: String,
                         val participantId: Int,
                          val type: MessageSenderType) {

    companion object {

        fun createMessageSender(nickname: String?, participantId: Int?, messageSender: MessageSenderType?): MessageSender? {
            var fromMessageSender: MessageSender? = null
            if (nickname != null &&
                    participantId != null && messageSender != null) {
                fromMessageSender = MessageSender(nickname, participantId, messageSender)
            }

            return fromMessageSender
        }
    }

}
