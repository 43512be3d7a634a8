package com.meltatec.client.android.sdk.backend

/**
 * Raised when sending collected data to the WUP server fails.
 */
class BackendException(message: String, cause: Throwable? = null) : Exception(message, cause)
