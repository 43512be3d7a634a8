/*
 * Looks up a chat status by its exact, case-sensitive value. For example, "PANNE" gives PANNE and
 * "panne" gives null.
 */
package com.gardebex.click2chat.data

enum class ChatStatusType(val value: String) {
    OK("OK"),
    BUREAU_FERME("BUREAU_FERME"),
    INDISPONIBLE("INDISPONIBLE"),
    PANNE("PANNE");

    companion object {
        fun getChatStatusTypeByName(name: String?): ChatStatusType? {
            // A null name throws, while an unknown name falls through the loop and returns null.
            if (name == null)
                throw IllegalArgumentException()
            for(value in ChatStatusType.values()) {
                if(value.value == name) {
                    return value
                }
            }
            return null
        }
    }
}
