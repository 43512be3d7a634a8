package com.gardebex.mobile.data.model

/**
 * A network failure (no host reached), with the exception's message.
 */
data class NetworkErrorData(val message: String)
