/*
 * Maps the wire names of chat event types to enum values. Lookup scans the values in order for an
 * exact, case-sensitive match.
 */
package com.gardebex.click2chat.data

enum class MessageType(val value: String) {
    PARTICIPANT_JOINED("ParticipantJoined"),
    PARTICIPANT_LEFT("ParticipantLeft"),
    TYPING_STARTED("TypingStarted"),
    TYPING_STOPPED("TypingStopped"),
    NICKNAME_UPDATED("NicknameUpdated"),
    PUSH_URL("PushUrl"),
    FILE_UPLOADED("FileUploaded"),
    FILE_DELETED("FileDeleted"),
    CUSTOM_NOTICE("CustomNotice"),
    NOTICE("Notice"),
    IDLE_ALERT("IdleAlert"),
    IDLE_CLOSE("IdleClose"),
    MESSAGE("Message"),
    LOADING("Loading"),
    REFRESH_FAILED("RefreshFailed"),
    TIMESTAMP("Timestamp"),

    CHAT_ENDED_MESSAGE("ChatEndedMessage");

    companion object {

        /**
         * Every value is non-null, so a null name matches nothing and returns null, the same as an
         * unknown name.
         */
        fun getMessageTypeByName(name: String?): MessageType? {
            return MessageType.values().firstOrNull {
                it.value == name
            }
        }
    }
}
