/*
 * Base exception for the SDK, with a subclass that StateService throws for calls made in the wrong
 * state.
 */
package com.meltatec.client.android.sdk.core.exceptions

open class SDKException(message: String, cause: Throwable? = null) : Exception(message, cause)

class InvalidOperationException(message: String) : SDKException(message)
