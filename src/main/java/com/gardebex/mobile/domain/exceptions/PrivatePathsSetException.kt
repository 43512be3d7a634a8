/*
 * The public constructor prepends BASE to the message, using the cookie configuration sentence
 * when none is given; the cause stays null.
 */
package com.gardebex.mobile.domain.exceptions

class PrivatePathsSetException private constructor(message: String?, cause: Throwable?) : Exception(message, cause) {

    companion object {
        private const val BASE = "Error: "
    }

    constructor(message: String = "Oups! An error occured when configuring private paths cookies.") : this("$BASE$message", null)
}
