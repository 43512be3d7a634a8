/*
 * Thrown when credentials are read after the session window has ended.
 */
package com.gardebex.mobile.gia.data.session.model

data class SessionExpiredException(override val message: String) : SessionException(message)
