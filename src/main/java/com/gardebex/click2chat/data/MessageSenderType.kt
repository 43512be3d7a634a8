package com.gardebex.click2chat.data

enum class MessageSenderType(val value: String) {
    AGENT("Agent"),
    CLIENT("Client"),
    EXTERNAL("External"),
    LOCAL("Local");

    companion object {

        fun getMessageSenderTypeByName(name: String?): MessageSenderType? {

            // A null name or an unknown name returns null.
            if (name == null) return null

            return values().firstOrNull { it.value == name }

        }
    }
}
