/*
 * Open credential error subtype for a field left empty.
 */
package com.gardebex.mobile.gia.data.session.model

open class EmptyFieldCredentialsException(message: String, cause: Throwable? = null) : CredentialsException(message, cause)
