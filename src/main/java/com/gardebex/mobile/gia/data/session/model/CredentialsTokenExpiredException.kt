/*
 * Raised by startSession when the credentials' expiry is already past.
 */
package com.gardebex.mobile.gia.data.session.model

class CredentialsTokenExpiredException(message: String, cause: Throwable? = null) : CredentialsException(message, cause)
