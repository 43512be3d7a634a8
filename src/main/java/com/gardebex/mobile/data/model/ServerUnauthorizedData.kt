/*
 * Pairs a message string with a flag recording whether that error message was already handled.
 */
package com.gardebex.mobile.data.model

data class ServerUnauthorizedData(val message: String, val isErrorMessageHandled: Boolean)
