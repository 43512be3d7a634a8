/*
 * Thrown by Credentials when the identity or access token is blank.
 */
package com.gardebex.mobile.gia.data.session.model

class InvalidCredentialsException(message: String, cause: Throwable? = null) : CredentialsException(message, cause)
