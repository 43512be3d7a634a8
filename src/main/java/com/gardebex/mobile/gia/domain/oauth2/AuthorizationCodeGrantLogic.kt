package com.gardebex.mobile.gia.domain.oauth2

import android.net.Uri
import android.util.Base64
import com.gardebex.mobile.gia.domain.oauth2.model.AuthorizationCodeGrantData
import com.gardebex.mobile.gia.domain.oauth2.model.PKCE
import com.gardebex.mobile.gia.util.equalHost
import com.gardebex.mobile.gia.util.equalScheme
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Business logic of the Authorization Code Grant flow.
 */
class AuthorizationCodeGrantLogic(private val authorizationCodeGrantData: AuthorizationCodeGrantData) {

    // PKCE where the code verifier is used to request the authorization code.
    val pkce: PKCE by lazy { PKCE() }

    // Randomly generated string used to ensure that the response corresponds to the sent request. Not used for PKCE.
    private val state = UUID.randomUUID().toString()


    /**
     * Same URL as the non-suspending builder, computed on Dispatchers.Default.
     */
    suspend fun buildAuthorizationCodeUrl() =
        withContext(Dispatchers.Default) {
            buildNonSuspendedAuthorizationCodeUrl()
        }

    /**
     * state and pkce are fixed per instance, so every URL from one instance carries the same state
     * and code challenge. validateParams later checks the redirect against this same state.
     */
    fun buildNonSuspendedAuthorizationCodeUrl(): String {
        // Build something like https://example.com/authorize?audience=optional&state=state&scope=scope&response_type=code&client_id=required
        val authorizationCodeUrlUri = Uri.parse(authorizationCodeGrantData.domain)
            .buildUpon()
            .appendPath("authorize")

            // Identifies the target API with which the application wants to access.
            .appendQueryParameter("audience", authorizationCodeGrantData.audience)

            // Used to prevent Cross-Site Request Forgery (CSRF).
            .appendQueryParameter("state", state)

            // Permissions we ask the user to grant access to our application.
            .appendQueryParameter("scope", authorizationCodeGrantData.scopes.joinToString(" "))

            // Indicates which grant type we are using. For authorization_code, value is code.
            .appendQueryParameter("response_type", RESPONSE_TYPE)

            // Unique identifier of the application.
            .appendQueryParameter("client_id", authorizationCodeGrantData.clientId)

            // The PKCE code challenge.
            .appendQueryParameter("code_challenge", pkce.codeChallenge)

            // The method in which the challenge is requested.
            .appendQueryParameter("code_challenge_method", PKCE.CODE_CHALLENGE_METHOD)

            // The URL to which the user is redirected with the authorization code.
            .appendQueryParameter("redirect_uri", authorizationCodeGrantData.redirectUri.toString())


        // If the multiplex is enabled we need to set the value of connection to AcceswebMultiDev and the value of
        // the login_hint to the name of the AD the user is trying to connect to
        if (authorizationCodeGrantData.multiplexActivated.toBoolean()) {
            // Optional login hint, sent Base64 encoded.
            if (authorizationCodeGrantData.loginHint.isNotEmpty()) {
                // Empty hints are skipped. NO_WRAP leaves out the line breaks Base64.DEFAULT would
                // insert, so the value stays a single-line parameter.
                val loginHintEncoded = Base64.encodeToString(authorizationCodeGrantData.loginHint.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
                authorizationCodeUrlUri.appendQueryParameter("login_hint", loginHintEncoded)
            }
            // Exactly one connection parameter is added on either branch. multiplexActivated is
            // text, so only a case-insensitive "true" selects this branch.
            authorizationCodeUrlUri.appendQueryParameter("connection", "AcceswebMultiDev")
        } else {
            // The connection the user will use to authenticate.
            authorizationCodeUrlUri.appendQueryParameter("connection", authorizationCodeGrantData.connection)
        }

        return authorizationCodeUrlUri.build().toString()
    }


    /**
     * Only scheme, host and path decide whether this is the redirect URI, and its port is not
     * compared. State and code then separate a valid redirect from one with bad parameters.
     */
    fun validateRedirectUri(uri: Uri) =
        with(authorizationCodeGrantData) {
            if (uri.equalScheme(redirectUri) && uri.equalHost(redirectUri) && uri.path == redirectUri.path) {
                if (uri.validateParams()) {
                    RedirectUriValidation.SAME_URI
                } else {
                    RedirectUriValidation.SAME_URI_BUT_WITH_INVALID_PARAMS
                }
            } else {
                RedirectUriValidation.NOT_SAME_URI
            }
        }

    /**
     * The PKCE code verifier.
     */
    fun codeVerifier() = pkce.codeVerifier

    /**
     * The authorization code received after redirecting the user to the redirectUri parameter.
     */
    @Throws(AuthorizationCodeGrantException::class)
    fun authorizationCode(uri: Uri) = uri.getQueryParameter("code")
        ?: throw AuthorizationCodeGrantException("The authorization code is null.")


    private fun Uri.validateParams(): Boolean {
        val paramState = getQueryParameter("state")

        // A missing state or one from another instance rejects the redirect before the code is
        // read.
        if (paramState != state) return false

        val code = getQueryParameter("code")

        // A missing code and a blank code are both invalid.
        return when {
            code == null -> false
            code.isBlank() -> false
            else -> true
        }
    }


    data class AuthorizationCodeGrantException(override val message: String) : Exception(message)

    companion object {
        private const val RESPONSE_TYPE = "code"
    }

    enum class RedirectUriValidation {
        SAME_URI, SAME_URI_BUT_WITH_INVALID_PARAMS, NOT_SAME_URI
    }
}
