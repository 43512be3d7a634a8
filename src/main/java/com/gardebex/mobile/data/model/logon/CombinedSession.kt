/*
 * Keeps two parallel logon sessions in one process-wide object: an AccesD session that lives 30
 * minutes from its start, and a session holding GardebexCredentials, along with the user info and
 * advice cache tied to them. The start methods run on Dispatchers.Default, start the matching
 * session and fill userInfo from the uri or the credentials. clear() tears everything down in a
 * set order. It first reads the still-valid sessions (for TNR, ASO and the two fire-and-forget
 * logouts), then wipes cookies and caches, and only at the end clears both sessions. isValid() is
 * true only while both sessions are valid.
 */
package com.gardebex.mobile.data.model.logon

import android.content.Context
import android.net.Uri
import android.webkit.CookieManager
import com.gardebex.mobile.data.conseilpersonalise.datasource.cache.UserAdviceSessionCache
import com.gardebex.mobile.data.local.analytics.FirebaseAnalyticsHelper
import com.gardebex.mobile.data.local.configuration.AppConfigurationProvider
import com.gardebex.mobile.data.model.insurance.LifeInsuranceSession
import com.gardebex.mobile.data.remote.logout.LogoutRepository
import com.gardebex.mobile.data.remote.pdotokenizer.PDOTokenizerService
import com.gardebex.mobile.domain.aso.AppStoreOptimizationLogic
import com.gardebex.mobile.domain.exceptions.MissingArgumentProtocolException
import com.gardebex.mobile.domain.insurance.CachedGpapRepository
import com.gardebex.mobile.domain.logon.LogonLogic
import com.gardebex.mobile.domain.navigationsystem.NavigationSystemCacheHandler
import com.gardebex.mobile.domain.navigationsystem.indicator.NavigationIndicatorCacheHandler
import com.gardebex.mobile.domain.qualtrics.TNRLogic
import com.gardebex.mobile.domain.sommaire.MenuLogic
import com.gardebex.mobile.fondations.util.coroutine.CoroutineThreadHelper
import com.gardebex.mobile.gia.data.session.Session
import com.gardebex.mobile.gia.data.session.model.CredentialsTokenExpiredException
import com.gardebex.mobile.gia.data.session.model.SessionExpiredException
import com.gardebex.mobile.gia.data.session.model.SessionNotStartedException
import com.gardebex.mobile.gia.domain.GiaRepository
import com.gardebex.mobile.gia.util.convertUrlToValidHttp
import com.gardebex.mobile.ui.onboading.CachedOnboardingBannerCounter
import com.gardebex.mobile.util.tryOrNullLogged
import com.dynatrace.android.agent.Dynatrace
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Object used to access and switch between [Session] and [AccesDSession] and properly
 * wait for completion.
 */
object CombinedSession {

    // 30 minutes x 60 seconds
    private const val ACCESD_SESSION_TIME_TO_LIVE = 30 * 60L
    /**
     * Internal so that code elsewhere in the module can reach the raw session, while outside
     * callers go through the credential getter and start methods.
     */
    internal val accesDSession = AccesDSession()
    val accesDCredentials: AccesDCredentials
        @Throws(SessionNotStartedException::class)
        get() = accesDSession.credentials

    internal val session = Session<GardebexCredentials>()
    val credentials: GardebexCredentials
        @Throws(SessionExpiredException::class, SessionNotStartedException::class)
        get() = session.credentials
    var refreshToken: String? = null
    /**
     * Replaced wholesale by startStandaloneAccesDSession and clear. The other start methods load
     * data into the existing instance, so data loaded by one start method remains after another
     * start method runs.
     */
    var userInfo = UserInfo()
        private set
    var userAdviceSessionCache: UserAdviceSessionCache = UserAdviceSessionCache()

    /**
     * The standalone path discards any previous user info and builds a fresh one from the uri
     * alone. Both sessions must be valid for isValid(), so the credentials session is still needed
     * for that check.
     */
    @Throws(MissingArgumentProtocolException::class)
    suspend fun startStandaloneAccesDSession(uri: Uri) {
        return withContext(Dispatchers.Default) {
            accesDSession.startSession(AccesDCredentials.build(uri), ACCESD_SESSION_TIME_TO_LIVE)
            userInfo = UserInfo.buildAccesDUserInfo(uri)
        }
    }

    /**
     * Unlike the standalone variant, this keeps the current userInfo and loads the uri data into
     * it. Data already loaded from the credentials session is kept.
     */
    suspend fun startAccesDSession(uri: Uri) {
        return withContext(Dispatchers.Default) {
            accesDSession.startSession(AccesDCredentials.build(uri), ACCESD_SESSION_TIME_TO_LIVE)
            userInfo.loadFromUri(uri)
        }
    }

    /**
     * Dispatchers.Default keeps the session start and the user info loading off the caller's
     * thread. The caller suspends until both are done.
     */
    @Throws(CredentialsTokenExpiredException::class)
    suspend fun startSession(credentials: GardebexCredentials) {
        return withContext(Dispatchers.Default) {
            session.startSession(credentials)
            userInfo.loadFromCredentials(credentials)
        }
    }

    fun isValid(): Boolean {
        return accesDSession.isValid() && session.isValid()
    }

    /**
     * Only extends the credentials session. The AccesD session has its own extendAccesDSession().
     */
    fun extend() {
        session.extend()
    }

    fun extendAccesDSession() {
        accesDSession.extend()
    }

    /**
     * Order matters: prepareTNR, prepareASO and disconnect all read the sessions, so both sessions
     * must stay intact until the last two lines. disconnect also runs before clearAdditionalInfo
     * so the Auth0 cookie is read before session cookies are removed.
     */
    fun clear(context: Context) {
        prepareTNR(context)
        prepareASO(context)
        userInfo = UserInfo()
        userAdviceSessionCache = UserAdviceSessionCache()
        disconnect(context)

        clearAdditionalInfo(context)

        CachedGpapRepository.clearCachedGpap()
        CachedOnboardingBannerCounter.clearCachedOnboardingBannerCounter(context)
        NavigationIndicatorCacheHandler.clear()
        NavigationSystemCacheHandler.clear()

        accesDSession.clear()
        session.clear()
    }

    private fun prepareTNR(context: Context) {
        if (session.isValid()) {
            // The token is captured here, synchronously, because the block below may run after
            // clear() has already cleared the session.
            val accesToken = session.credentials.accessToken
            CoroutineThreadHelper.defaultSafe {
                if (TNRLogic.isUserTargetedAfterLogoutForTNR(context)) {
                    PDOTokenizerService.fetchPDO(accesToken)
                }
            }
        }
    }

    /**
     * Checked before the AccesD session is cleared in clear(). Once it is cleared, this check
     * would always fail.
     */
    private fun prepareASO(context: Context) {
        if (accesDSession.isValid()) {
            AppStoreOptimizationLogic.checkIfShouldPresentASOAtLogoutAndSaveState(context)
        }
    }

    private fun disconnect(context: Context) {
        auth0Logout(context)
        accesDLogout()
    }

    /**
     * The token is read on the caller's thread, so a missing or expired session is caught below.
     * Network failures happen inside the launched coroutine, are only logged and are never
     * awaited.
     */
    private fun accesDLogout() {
        try {
            val accessToken = accesDCredentials.token
            // fire and forget logout of the AccesD session
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    LogoutRepository.logout(accessToken)
                } catch (e: Exception) {
                    Timber.e(e, "Une erreur s'est produite lors du logout avec AccesWeb.")
                }
            }
        } catch (e: SessionNotStartedException) {
            Timber.e(e, "La session accesD n'a pas été démarrée et on essaie de se déconnecter.")
        } catch (e: SessionExpiredException) {
            Timber.e(e, "La session accesD est expirée et on essaie de se déconnecter.")
        }
    }

    private fun auth0Logout(context: Context) {
        try {
            val logoutUri =
                AppConfigurationProvider.getInstance().source.GIA_AUTH0_BASE_URL
                    .convertUrlToValidHttp()
            tryOrNullLogged {
                // Read before clearAdditionalInfo removes session cookies, so the cookie passed to
                // the logout call is still set.
                val cookie: String? = CookieManager.getInstance()?.getCookie(logoutUri)
                val accessToken = session.credentials.accessToken
                // fire and forget logout of session in Auth0
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        val authClientId = AppConfigurationProvider.getInstance().source.GIA_AUTH0_CLIENT_IDENTIFIER
                        // Built inside the coroutine, so a failure here is logged like a failed
                        // logout instead of stopping clear().
                        val returnTo = LogonLogic(context).buildRedirectUri().toString()
                        GiaRepository.logout(cookie, accessToken, logoutUri, authClientId, returnTo)
                    } catch (e: Exception) {
                        Timber.e(e, "Une erreur s'est produite lors du logout avec Auth0.")
                    }
                }
            }
        } catch (e: SessionNotStartedException) {
            Timber.e(e, "La session n'a pas été démarrée et on essaie de se déconnecter.")
        } catch (e: SessionExpiredException) {
            Timber.e(e, "La session est expirée et on essaie de se déconnecter.")
        }

    }

    private fun clearAdditionalInfo(context: Context) {
        try {
            val cookieManager = CookieManager.getInstance()
            // After the session cookies are removed, the callback restores the Dynatrace cookies.
            // flush() then writes the cookie store to storage.
            cookieManager.removeSessionCookies {
                Dynatrace.restoreCookies()
            }
            cookieManager.flush()
        } catch (e: Exception) {
            Timber.e(e)
        }
        // Runs even when the cookie cleanup above throws, because that exception is caught and
        // only logged.
        LifeInsuranceSession.invalidate()
        MenuLogic.invalidatePlusMenuFunctions()
        FirebaseAnalyticsHelper.getInstance(context).updateFirebaseUserID()
    }

    /**
     * Returns true when the background expiration limit has already passed, or when no AccesD
     * session was started. On the normal path it also resets that limit to the token's expiration
     * limit. Example: with a background limit of 10:00 and a check at 10:05, the result is true
     * and the limit becomes tokenExpirationLimit.
     */
    fun verifyAndUpdateAuthTokenExpiredInBackground(): Boolean {
        return try {
            val isExpired = accesDCredentials.tokenBackgroundExpirationLimit < Calendar.getInstance()
            accesDCredentials.tokenBackgroundExpirationLimit =
                accesDCredentials.tokenExpirationLimit
            isExpired
        } catch (e: SessionNotStartedException) {
            true
        }
    }
}
