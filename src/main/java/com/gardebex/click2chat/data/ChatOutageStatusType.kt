/*
 * Maps an outage status string to an enum: null gives null, exactly "OK" gives OK, and any other
 * string, including "ok" or "", gives OTHER.
 */
package com.gardebex.click2chat.data

enum class ChatOutageStatusType(val value: String) {
    OK("OK"),
    OTHER("OTHER");

    companion object {
        fun getChatOutageStatusTypeByName(name: String?): ChatOutageStatusType? {
            return when (name) {
                null -> null
                OK.value -> OK
                else -> OTHER
            }
        }
    }
}
