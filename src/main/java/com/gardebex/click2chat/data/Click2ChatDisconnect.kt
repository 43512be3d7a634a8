/*
 * Wraps a disconnect status code; createClick2ChatDisconnect returns null for a null code and
 * otherwise wraps it, so 200 gives Click2ChatDisconnect(200).
 */
package com.gardebex.click2chat.data

data class Click2ChatDisconnect(val statusCode: Int) {
    companion object {
        fun createClick2ChatDisconnect(statusCode: Int?): Click2ChatDisconnect? {
            return if (statusCode != null) {
                Click2ChatDisconnect(
                        statusCode
                )
            } else
                null
        }
    }
}
