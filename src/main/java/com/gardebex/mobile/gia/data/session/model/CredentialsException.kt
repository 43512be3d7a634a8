/*
 * Base for credential errors, carrying a message and optional cause.
 */
package com.gardebex.mobile.gia.data.session.model

open class CredentialsException(message: String, cause: Throwable? = null) : Exception(message, cause)
