/*
 * Defines a credentials-holding session that can be started (duration in seconds, default 1200),
 * extended, checked and cleared.
 */
package com.gardebex.mobile.gia.data.session

import com.gardebex.mobile.gia.data.session.model.ICredentials
import com.gardebex.mobile.gia.data.session.model.SessionNotStartedException

interface ISession<out T : ICredentials> {

	@get:Throws(SessionNotStartedException::class)
	val credentials: T

	fun clear()
	fun extend()
	fun isValid(): Boolean
	fun startSession(credentials: @UnsafeVariance T, duration: Long = DEFAULT_DURATION)

	private companion object {
		private const val DEFAULT_DURATION: Long = 20 * 60 //SECONDS
	}
}
