/*
 * Drives the OAuth2 authorization code sign-in with PKCE against a BackendStandIn server that is
 * started fresh before each test. follow does the WebView's part: a client that does not follow
 * redirects fetches the authorize URL, keeps the session cookie, and returns the Location it is
 * sent to. signIn chains building the URL, follow, and CredentialsRepository.fetch with the same
 * logic instance's verifier. The tests then cover the view model path, refused redirects and
 * verifiers, renewal, and logout. Logout sends back the cookie that signIn's follow stored in
 * sessionCookie, so the sign-in must come first.
 */
package com.gardebex.mobile.gia

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.auth0.android.jwt.JWT
import com.gardebex.mobile.gia.data.remote.ServiceException
import com.gardebex.mobile.gia.data.remote.UnauthorizedServiceException
import com.gardebex.mobile.gia.data.session.Session
import com.gardebex.mobile.gia.data.session.model.Credentials
import com.gardebex.mobile.gia.domain.GiaRepository
import com.gardebex.mobile.gia.domain.oauth2.AuthorizationCodeGrantLogic
import com.gardebex.mobile.gia.domain.oauth2.AuthorizationCodeGrantLogic.RedirectUriValidation
import com.gardebex.mobile.gia.domain.oauth2.CredentialsRepository
import com.gardebex.mobile.gia.domain.oauth2.model.AuthorizationCodeGrantData
import com.gardebex.mobile.gia.domain.oauth2.model.CredentialsResult
import com.gardebex.mobile.gia.domain.oauth2.model.PKCE
import com.gardebex.mobile.gia.ui.webauth.WebAuthData
import com.gardebex.mobile.gia.ui.webauth.WebAuthState
import com.gardebex.mobile.gia.ui.webauth.WebAuthViewModel
import com.gardebex.stubs.backend.Auth0Routes
import com.gardebex.stubs.backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class GiaSignInTest {

    private lateinit var server: BackendStandIn
    /**
     * Without followRedirects(false) the client would load the redirect target, and the callback
     * URI with its code and state would never be read.
     */
    private val http = OkHttpClient.Builder().followRedirects(false).build()
    private val redirectUri = Uri.parse("com.gardebex.mobile://127.0.0.1/android/com.gardebex.mobile/callback")
    /**
     * Overwritten by each follow and sent back as the tenant session on logout.
     */
    private var sessionCookie: String? = null

    @Before
    fun startTenant() {
        server = BackendStandIn.start()
    }

    /**
     * The arguments are positional. The connection defaults to AcceswebDirect, and an unknown name
     * such as Inconnue makes the tenant redirect with an error instead of a code.
     */
    private fun grantData(connection: String = "AcceswebDirect") = AuthorizationCodeGrantData(
        CLIENT_ID, server.baseUrl(), "pise-mc", connection, "", "", redirectUri,
        AuthorizationCodeGrantData.Scope.REFRESH.scopes.toMutableSet()
    )

    /** What the sign-in WebView does: loads the authorize URL and stops at the tenant's redirect. */
    private fun follow(url: String): Uri = http.newCall(Request.Builder().url(url).build()).execute().use {
        // Keeps only the name=value part before the first ';', dropping the cookie's attributes.
        // It is null when the response sets no cookie.
        sessionCookie = it.header("Set-Cookie")?.substringBefore(';')
        Uri.parse(it.header("Location"))
    }

    private fun signIn(): CredentialsResult = runBlocking {
        val logic = AuthorizationCodeGrantLogic(grantData())
        val redirect = follow(logic.buildNonSuspendedAuthorizationCodeUrl())
        // The verifier and the code must come from the same logic instance. A verifier from
        // elsewhere is refused with 403, as the refusal test shows.
        CredentialsRepository.fetch(CLIENT_ID, server.baseUrl(), logic.codeVerifier(), logic.authorizationCode(redirect), redirectUri)
    }

    /**
     * Polls up to 500 times, 10 ms apart. Each round runs the main looper's pending tasks so that
     * posted values land, and the first non-null value is returned. After about five seconds
     * without one it fails the test.
     */
    private fun <T> LiveData<T>.await(): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    /**
     * Expects the block to throw a ServiceException that wraps an UnauthorizedServiceException,
     * whose cause is the HTTP error. Any other shape, or no exception at all (a null cast), fails
     * with a cast error.
     */
    private fun refusal(block: suspend () -> Unit): HttpException {
        val exception = runCatching { runBlocking { block() } }.exceptionOrNull() as ServiceException
        return (exception.t as UnauthorizedServiceException).cause as HttpException
    }

    @Test
    fun authorizationCodeFlowStartsSession() {
        val viewModel = WebAuthViewModel(
            ApplicationProvider.getApplicationContext<Application>(),
            WebAuthData(grantData(), Uri.parse(server.baseUrl() + "/accesweb/oauth2"))
        )
        // buildUrl posts the URL asynchronously, so it is read through await.
        viewModel.buildUrl()
        val url = Uri.parse(viewModel.urlLiveData.await())
        // S256 is the PKCE method that sends the SHA-256 of the verifier rather than the verifier
        // itself.
        assertEquals("S256", url.getQueryParameter("code_challenge_method"))
        assertEquals(redirectUri.toString(), url.getQueryParameter("redirect_uri"))

        val redirect = follow(url.toString())
        // The tenant echoes the request's state, which redirectUriValidation then accepts as
        // SAME_URI.
        assertEquals(url.getQueryParameter("state"), redirect.getQueryParameter("state"))
        assertEquals(RedirectUriValidation.SAME_URI, viewModel.redirectUriValidation(redirect))

        viewModel.fetchCredentials(redirect)
        val result = (viewModel.stateLiveData.await() as WebAuthState.Success).credentialsResult
        assertNotNull(result.refreshToken)
        // The id token is a JWT. The user id sits inside one namespaced claim object, not at the
        // top level.
        val claims = JWT(result.tokenId).getClaim("https://desj/claims").asObject(Map::class.java)!!
        assertEquals("U1000001", claims["https://desj/idUsager"])

        val session = Session<Credentials>()
        session.startSession(Credentials(result.tokenId, result.accessToken, result.expiresIn))
        assertTrue(session.isValid())
        assertEquals(result.accessToken, session.credentials.accessToken)
    }

    @Test
    fun redirectsAndExchangesThatDoNotMatchTheRequestAreRefused() {
        val logic = AuthorizationCodeGrantLogic(grantData())
        val redirect = follow(logic.buildNonSuspendedAuthorizationCodeUrl())
        // Another request's state, and a tenant error redirect that carries no code.
        val other = AuthorizationCodeGrantLogic(grantData())
        // A second logic instance has its own state, so a redirect answering the first request is
        // the right URI with the wrong parameters.
        assertEquals(RedirectUriValidation.SAME_URI_BUT_WITH_INVALID_PARAMS, other.validateRedirectUri(redirect))
        val errorLogic = AuthorizationCodeGrantLogic(grantData(connection = "Inconnue"))
        val error = follow(errorLogic.buildNonSuspendedAuthorizationCodeUrl())
        assertEquals("invalid_connection", error.getQueryParameter("error"))
        // An error redirect carries no code and is refused in the same way.
        assertEquals(RedirectUriValidation.SAME_URI_BUT_WITH_INVALID_PARAMS, errorLogic.validateRedirectUri(error))
        // Only a redirect to a different URI is NOT_SAME_URI.
        assertEquals(RedirectUriValidation.NOT_SAME_URI, logic.validateRedirectUri(Uri.parse(server.baseUrl() + "/accesweb")))
        // The code is bound to the PKCE challenge of its request.
        val code = logic.authorizationCode(redirect)
        val wrongVerifier = refusal {
            // A freshly made PKCE verifier does not match the challenge sent with the code's
            // request.
            CredentialsRepository.fetch(CLIENT_ID, server.baseUrl(), PKCE().codeVerifier, code, redirectUri)
        }
        assertEquals(403, wrongVerifier.code())
    }

    @Test
    fun refreshTokenRenewsAndStaysValid() {
        val first = signIn()
        val renew = {
            runBlocking { CredentialsRepository.renew(CLIENT_ID, server.baseUrl(), first.refreshToken!!, AuthorizationCodeGrantData.Scope.REFRESH.scopes, "pise-mc") }
        }
        val renewed = renew()
        // Each renewal issues a new access token.
        assertNotEquals(first.accessToken, renewed.accessToken)
        // The tenant keeps the refresh token that the biometric sign-in saves: the answer carries none, and it renews again.
        assertNull(renewed.refreshToken)
        assertNotNull(Auth0Routes.userOf(server, renew().accessToken))
    }

    @Test
    fun logoutEndsTheTenantSession() {
        val credentials = signIn()
        assertNotNull(Auth0Routes.userOf(server, credentials.accessToken))
        // The tenant answers with a redirect to returnTo, which the logout client does not follow.
        runCatching {
            // The result of logout is ignored. Only the server log and the token lookup below
            // decide the test.
            runBlocking { GiaRepository.logout(sessionCookie, credentials.accessToken, server.baseUrl(), CLIENT_ID, redirectUri.toString()) }
        }
        assertTrue(server.log.contains("GET /v2/logout"))
        // After logout the access token no longer resolves to a user on the server.
        assertNull(Auth0Routes.userOf(server, credentials.accessToken))
    }

    private companion object {
        const val CLIENT_ID = "gardebex-mobile-android"
    }
}
