/*
 * Keeps one session state, either Inactive or Active, and times it against an injected clock.
 * startSession replaces any prior state and stores the credentials with a window capped at their
 * token expiry. extend slides that window to start from now. credentials returns them only while
 * isValid holds and throws otherwise.
 */
package com.gardebex.mobile.gia.data.session

import com.gardebex.mobile.gia.data.BaseKoinComponent
import com.gardebex.mobile.gia.data.Clock
import com.gardebex.mobile.gia.data.session.model.Credentials
import com.gardebex.mobile.gia.data.session.model.CredentialsTokenExpiredException
import com.gardebex.mobile.gia.data.session.model.SessionExpiredException
import com.gardebex.mobile.gia.data.session.model.SessionNotStartedException
import com.gardebex.mobile.gia.data.session.model.SessionState
import org.koin.core.component.inject
import java.util.Date
import java.util.concurrent.TimeUnit

class Session<out T : Credentials> : ISession<T>, BaseKoinComponent {

	private val clock: Clock by inject()

	private var state: SessionState = SessionState.Inactive

	@Synchronized
	override fun startSession(credentials: @UnsafeVariance T, duration: Long) {
		// Clearing first means a rejected expired token leaves the session Inactive rather than
		// keeping the previous one.
		clear()
		val now = clock.millis()
		if (credentials.expirationDate.time <= now) {
			throw CredentialsTokenExpiredException("Le jeton est expiré!")
		}
		state = SessionState.Active(
			duration = duration,
			credentials = credentials,
			startDate = Date(now),
			expirationDate = newExpirationDateNoGreaterThan(duration, now, credentials.expirationDate)
		)
	}

	override fun extend() {
		if (!isValid()) return
		// Reached only after isValid saw an Active state.
		val state = state as SessionState.Active<T>
		val now = clock.millis()
		state.startDate = Date(now)
		state.expirationDate = newExpirationDateNoGreaterThan(state.duration, now, state.credentials.expirationDate)
	}

	override fun clear() {
		state = SessionState.Inactive
	}

	override fun isValid() = when (val state = state) {
		SessionState.Inactive -> false
		is SessionState.Active<*> -> {
			val startDate = state.startDate.time
			val expirationDate = state.expirationDate.time
			val now = clock.millis()
			// The window is half-open: at exactly expirationDate the session is already invalid.
			startDate <= now && now < expirationDate
		}
	}

	@Suppress("UNCHECKED_CAST")
	override val credentials: T get() = (state as? SessionState.Active<T>)?.credentials?.let { if (isValid()) it else throw SessionExpiredException("La session applicative est expirée!") } ?: throw SessionNotStartedException("La session applicative n'a pas été démarrée auparavant!")

	/**
	 * Example: duration 1200 at now=0 gives 1,200,000 ms, but a token expiring at 600,000 ms caps
	 * it there.
	 */
	private fun newExpirationDateNoGreaterThan(duration: Long, currentTime: Long, maxExpirationDate: Date): Date =
		Date(currentTime + TimeUnit.SECONDS.toMillis(duration)).let { if (maxExpirationDate > it) it else maxExpirationDate }
}
