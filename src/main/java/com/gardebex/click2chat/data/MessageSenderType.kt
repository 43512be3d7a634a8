package com.gardebex.click2chat.data

enum class MessageSenderType(val value: String) {
    AGENT("Agent"),
    CLIENT("Client"),
    EXTERNAL("External"),
    LOCAL("Local");

    companion object {

        fun getMessageSenderTypeByName(name: String?): MessageSenderType? {

            // A null name throws, but an unknown name returns null.
            if (name == null) throw IllegalArgumentException()

            return values().firstOrNull { it.value == name }

        }
    }
}
