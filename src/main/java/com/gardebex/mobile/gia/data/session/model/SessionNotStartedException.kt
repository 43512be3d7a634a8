/*
 * Thrown when credentials are read while no session is active.
 */
package com.gardebex.mobile.gia.data.session.model

data class SessionNotStartedException(override val message: String) : SessionException(message)
