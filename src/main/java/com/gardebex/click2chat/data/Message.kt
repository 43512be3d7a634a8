/*
 * Holds one chat event with its sender, position, type, text and time. The boolean properties sort
 * an event for the screen by its type and its sender's type. createMessage builds a Message only
 * when all five values are present. Otherwise it logs an error and returns null, which callers
 * treat as a failed entry.
 */
package com.gardebex.click2chat.data

import java.util.Date
import timber.log.Timber

data class Message(val from: MessageSender,
                   val index: Int,
                   val type: MessageType,
                   val text: String,
                   val utcTime: Date,
                   var sendingFailed: Boolean = false,

                    //Used for message that have a resource id has a text
                   val textRes : Int? = null
)  {

    /**
     * A join is shown only when the sender is neither CLIENT nor EXTERNAL, and a leave is shown
     * unless the sender is CLIENT. For example, PARTICIPANT_JOINED from AGENT gives true, the same
     * event from CLIENT gives false, and TYPING_STARTED from anyone gives false.
     */
    val isShowableMessage: Boolean
        get() = (type == MessageType.MESSAGE
                || (type == MessageType.PARTICIPANT_JOINED && from.type != MessageSenderType.CLIENT && from.type != MessageSenderType.EXTERNAL)
                || type == MessageType.LOADING
                || type == MessageType.REFRESH_FAILED
                || (type == MessageType.PARTICIPANT_LEFT && from.type != MessageSenderType.CLIENT)
                || type == MessageType.CHAT_ENDED_MESSAGE)

    /**
     * && binds tighter than ||, so CHAT_ENDED_MESSAGE counts whatever the sender, while MESSAGE
     * counts only from CLIENT or AGENT.
     */
    val isConversationMessage: Boolean
        get() = (type == MessageType.MESSAGE && (from.type == MessageSenderType.CLIENT || from.type == MessageSenderType.AGENT) || type == MessageType.CHAT_ENDED_MESSAGE)

    /**
     * Any event from an EXTERNAL sender counts here, MESSAGE included, so such a message is both
     * showable and info.
     */
    val isInfoOrSystemMessage: Boolean
        get() = type == MessageType.PARTICIPANT_JOINED || type == MessageType.PARTICIPANT_LEFT || from.type == MessageSenderType.EXTERNAL || type == MessageType.LOADING || type == MessageType.REFRESH_FAILED

    val isChatEndedMessage: Boolean
        get() = type == MessageType.CHAT_ENDED_MESSAGE

    val isParticipantJoinedOrLeft: Boolean
        get() = type == MessageType.PARTICIPANT_JOINED || type == MessageType.PARTICIPANT_LEFT

    val isAgentJoinedConversation: Boolean
        get() = type == MessageType.PARTICIPANT_JOINED && from.type == MessageSenderType.AGENT

    val isAgentLeftConversation: Boolean
        get() = type == MessageType.PARTICIPANT_LEFT && from.type == MessageSenderType.AGENT

    val isAgentStartedTyping: Boolean
        get() = type == MessageType.TYPING_STARTED && from.type == MessageSenderType.AGENT

    companion object {

        fun createMessage(from: MessageSender?,
                          index: Int?,
                          type: MessageType?,
                          text: String?,
                          utcTime: Date?): Message? {
            var message: Message? = null
            // sendingFailed and textRes are not passed, so they keep their defaults of false and
            // null.
            if (from != null && index != null && type != null && text != null && utcTime != null) {
                message = Message(from, index, type, text, utcTime)
            } else {
                Timber.e("Some parameters were missing ")
            }

            return message
        }
    }

}
