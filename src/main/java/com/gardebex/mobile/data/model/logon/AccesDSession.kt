/*
 * Holds at most one AccesDCredentials in memory: startSession stamps its expiry limits and stores
 * it, extend moves only the background limit, and clear drops it. Before startSession, or after
 * clear, reading credentials throws SessionNotStartedException, which isValid and extend catch.
 */
package com.gardebex.mobile.data.model.logon

import com.gardebex.mobile.gia.data.session.ISession
import com.gardebex.mobile.gia.data.session.model.SessionNotStartedException
import java.util.Calendar
import timber.log.Timber

/**
 * Implémentation d'une session applicative AccesD.
 */
class AccesDSession : ISession<AccesDCredentials> {
    private var accesDCredentials: AccesDCredentials? = null

    override val credentials: AccesDCredentials
        @Throws(SessionNotStartedException::class)
        get() = accesDCredentials ?: throw SessionNotStartedException(
            "La session applicative n'a pas été démarrée auparavant !"
        )

    override fun isValid(): Boolean {
        return try {
            // Validity needs a non-empty token and a foreground limit still in the future; the
            // background limit is not checked here.
            credentials.token.isNotEmpty() && credentials.tokenExpirationLimit.after(Calendar.getInstance())
        } catch (e: SessionNotStartedException) {
            false
        }
    }

    override fun startSession(credentials: AccesDCredentials, duration: Long) {
        // duration is in seconds and is cut to Int, so 900 puts both limits 15 minutes ahead; both
        // fields get the same Calendar object.
        val backgroundEndSessionDate = Calendar.getInstance().apply { add(Calendar.SECOND, duration.toInt()) }
        credentials.tokenExpirationLimit = backgroundEndSessionDate
        credentials.tokenBackgroundExpirationLimit = backgroundEndSessionDate
        accesDCredentials = credentials
    }

    override fun extend() {
        try {
            // The new limit is 480 seconds, so 8 minutes, from now, whatever the previous limit
            // was.
            val tokenBackgroundExpirationLimit = Calendar.getInstance().apply {
                add(
                    Calendar.SECOND,
                    BACKGROUND_SESSION_TIME_TO_LIVE
                )
            }
            credentials.tokenBackgroundExpirationLimit = tokenBackgroundExpirationLimit
        } catch (e: SessionNotStartedException) {
            Timber.e(e, "La session AccesD ne peut pas étendre puisqu'elle est invalide.")
        }
    }

    override fun clear() {
        accesDCredentials = null
    }

    companion object {
        private const val BACKGROUND_SESSION_TIME_TO_LIVE = 480
    }
}
