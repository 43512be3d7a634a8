/*
 * Holds the disconnect reply, whose statusCode defaults to null.
 */
package com.gardebex.click2chat.data

class Click2ChatDisconnectResponse(
        val statusCode: Int? = null
)
