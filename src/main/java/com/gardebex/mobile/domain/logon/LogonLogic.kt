/*
 * Builds the URIs and payloads that drive Auth0 web logon and AccesWeb session recovery. Every
 * value comes from the AppConfigurationProvider singleton's source or from string resources of the
 * held Context, and each builder switches to the Default dispatcher before assembling its result.
 * buildWebAuthData combines configuration fields with the callback URI from buildRedirectUri and
 * the AccesWeb OAuth2 page URI from buildAccesWebUri. buildSessionRecoveryData pairs the caller's
 * access token with a recovery page URI, a post URI and a freshly created trusted-device JWT.
 */
package com.gardebex.mobile.domain.logon

import android.content.Context
import android.net.Uri
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.configuration.AppConfigurationProvider
import com.gardebex.mobile.data.local.configuration.AppConfigurationProvider.getInstance
import com.gardebex.mobile.data.local.trusteddevice.TrustedDeviceRepository
import com.gardebex.mobile.data.util.addGardebexElements
import com.gardebex.mobile.domain.navigation.ProtocolEnum
import com.gardebex.mobile.domain.web.FureteurLogic
import com.gardebex.mobile.gia.data.session.model.Credentials
import com.gardebex.mobile.gia.domain.oauth2.model.AuthorizationCodeGrantData
import com.gardebex.mobile.gia.ui.webauth.WebAuthData
import kotlinx.coroutines.Dispatchers.Default
import kotlinx.coroutines.withContext

class LogonLogic(val context: Context) {

    companion object {
        /**
         * Query parameter names that are added only to the recovery page URI in
         * buildSessionRecoveryData.
         */
        private const val PARAM_PAGE_ACCUEIL = "page_accueil"
        private const val PARAM_RETOUR_SESSION = "retourSession"
        private const val PARAM_OUVERTURE_SESSION = "ouvertureSessionAuth0"
        private const val CONNECTION_DIRECT = "AcceswebDirect"

        // The multiplex value is always empty
        fun multiplexValue(): String = ""
    }

    /**
     * The two URI builders run one after another inside this coroutine. The caller's scopes are
     * copied into a new mutable set, so later changes to either set do not reach the other.
     */
    suspend fun buildWebAuthData(scopes: Set<String>) = withContext(Default) {
        WebAuthData(
                authorizationCodeGrantData = AuthorizationCodeGrantData(
                        clientId = AppConfigurationProvider.getInstance().source.GIA_AUTH0_CLIENT_IDENTIFIER,
                        domain = getInstance().source.GIA_AUTH0_BASE_URL,
                        audience = AppConfigurationProvider.getInstance().source.GIA_AUTH0_AUDIENCE,
                        connection = AppConfigurationProvider.getInstance().source.GIA_AUTH0_CONNECTION,
                        loginHint = "", // no login hint is sent
                        multiplexActivated = multiplexValue(),
                        redirectUri = buildRedirectUri(),
                        scopes = scopes.toMutableSet()
                ),
                uriWithParametersToAppend = buildAccesWebUri()
        )
    }

    /**
     * The loaded page gets the Gardebex elements, then the three session flags, then the request
     * params; the posted URI gets none of them. The trusted-device JWT is created anew on each
     * call.
     */
    suspend fun buildSessionRecoveryData(credentials: Credentials) = withContext(Default) {
        // The host and path strings are joined with no separator inserted, so between them the
        // host value and the resource path must supply the slash.
        SessionRecoveryData(
                uriToLoad = FureteurLogic.appendRequestParamsToUri(
                        Uri.parse(
                                // Load the Web AccesWeb with the Auth0 Ouverture de Session parameter
                                "${AppConfigurationProvider.getInstance().source.ACCESWEB_HOST}${context.resources.getString(R.string.configuration_value_accesweb_logon)}")
                                .addGardebexElements(context)
                                .buildUpon()
                                .appendQueryParameter(PARAM_PAGE_ACCUEIL, ProtocolEnum.PROTOCOL_LOGON_SUCCES.uri.toString())
                                .appendQueryParameter(PARAM_RETOUR_SESSION, "true")
                                .appendQueryParameter(PARAM_OUVERTURE_SESSION, "true")
                                .build()),
                uriToPost = Uri.parse("${AppConfigurationProvider.getInstance().source.ACCESWEB_HOST}${context.getString(R.string.configuration_gia_recovery_session_url_to_post_path)}"),
                accessToken = credentials.accessToken,
                jwtTrustedDevice = TrustedDeviceRepository.createJwtWithLib())
    }

    // For android : com.gardebex.mobile://<Auth0 host>/android/com.gardebex.mobile/callback
    suspend fun buildRedirectUri(): Uri = withContext(Default) {
        // The scheme and package segment are literals rather than values read from the Context, so
        // only the configured Auth0 host changes the result.
        Uri.Builder().scheme("com.gardebex.mobile")
                .authority(getInstance().source.getGiaAuth0BaseUrlHost())
                .appendPath("android")
                .appendPath("com.gardebex.mobile")
                .appendPath("callback")
                .build()
    }

    /**
     * Supplies uriWithParametersToAppend. Unlike the recovery page, this URI gets the Gardebex
     * elements and request params but no session flags.
     */
    private suspend fun buildAccesWebUri(): Uri =
            withContext(Default) {
                FureteurLogic.appendRequestParamsToUri(
                        Uri.parse(
                                AppConfigurationProvider.getInstance().source.ACCESWEB_HOST +
                                        context.getString(R.string.configuration_gia_logon_accesweb_oauth2_path)
                        ).addGardebexElements(context))
            }
}
