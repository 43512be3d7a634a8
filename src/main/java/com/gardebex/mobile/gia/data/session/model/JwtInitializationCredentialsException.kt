/*
 * Wraps a DecodeException raised while decoding the identity token into a JWT.
 */
package com.gardebex.mobile.gia.data.session.model

class JwtInitializationCredentialsException(message: String, cause: Throwable? = null) : CredentialsException(message, cause)
