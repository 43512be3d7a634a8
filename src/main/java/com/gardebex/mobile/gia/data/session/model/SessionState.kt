/*
 * Session state: Inactive, or Active with credentials, duration in seconds and a mutable time
 * window.
 */
package com.gardebex.mobile.gia.data.session.model

import java.util.Date

sealed class SessionState {

	data class Active<T : Credentials>(
		internal val duration: Long,
		internal val credentials: T,
		internal var startDate: Date,
		internal var expirationDate: Date
	) : SessionState()

	object Inactive : SessionState()
}
