/*
 * The public constructor prefixes BASE to the message, default or given, and always leaves the
 * cause null.
 */
package com.gardebex.mobile.domain.exceptions

class InvalidTokenException private constructor(message: String?, cause: Throwable?) : Exception(message, cause) {
    companion object {
        private const val BASE = "Error: "
    }

    constructor(message: String = "An error occured when validating the authentication token.")
            : this("$BASE$message", null)
}
