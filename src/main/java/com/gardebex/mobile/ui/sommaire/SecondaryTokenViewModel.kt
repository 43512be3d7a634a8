/*
 * Runs the two secondary-token requests in viewModelScope and reports each result through
 * authGrantToken. launchAuthGrantFlow exchanges an authorization code taken from a redirect URI,
 * and launchRefreshToken renews with a refresh token. Both end in Success with the credentials or
 * Error with the caught exception. Observers see only the latest state, so concurrent calls
 * overwrite each other in the order they finish.
 */
package com.gardebex.mobile.ui.sommaire

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gardebex.click2chat.data.Click2ChatConstants
import com.gardebex.mobile.data.local.configuration.AppConfigurationProvider
import com.gardebex.mobile.gia.domain.oauth2.AuthorizationCodeGrantLogic
import com.gardebex.mobile.gia.domain.oauth2.CredentialsRepository
import com.gardebex.mobile.gia.domain.oauth2.model.AuthorizationCodeGrantData
import com.gardebex.mobile.gia.ui.secondary.SecondaryTokenState

import kotlinx.coroutines.launch

class SecondaryTokenViewModel : ViewModel() {

    /**
     * Written only from coroutines launched in viewModelScope, which run on the main dispatcher,
     * so setting value directly is allowed.
     */
    private val _authGrantToken = MutableLiveData<SecondaryTokenState>()
    val authGrantToken: LiveData<SecondaryTokenState> get() = _authGrantToken

    fun launchAuthGrantFlow(
            data: AuthorizationCodeGrantData,
            authorizationCodeGrantLogic: AuthorizationCodeGrantLogic,
            uri: Uri
    ) {
        viewModelScope.launch {
            try {
                // The code is read from uri inside the try, so a failure to extract it is reported
                // as Error just like a failed request. The verifier comes from the logic instance
                // passed in, which must be the one that built the login URL.
                val oauthCredentials = CredentialsRepository.fetch(
                    data.clientId,
                    data.domain,
                    authorizationCodeGrantLogic.pkce.codeVerifier,
                    authorizationCodeGrantLogic.authorizationCode(uri),
                    data.redirectUri
                )
                _authGrantToken.value = SecondaryTokenState.Success(oauthCredentials)
            } catch (e: Exception) {
                _authGrantToken.value = SecondaryTokenState.Error(e)
            }
        }
    }

    fun launchRefreshToken(refreshToken: String) {
        viewModelScope.launch {
            try {
                // Client identifier, base URL and audience come from the app configuration rather
                // than from grant data. The scopes add the chat scope to the secondary-token
                // scopes, the same set the web view authorizes with.
                val oauthCredentials = CredentialsRepository.renew(
                    AppConfigurationProvider.getInstance().source.GIA_AUTH0_CLIENT_IDENTIFIER,
                    AppConfigurationProvider.getInstance().source.GIA_AUTH0_BASE_URL,
                    refreshToken,
                    AuthorizationCodeGrantData.Scope.SECONDARY_TOKEN.scopes + Click2ChatConstants.CLAVARDAGE_SCOPE,
                    AppConfigurationProvider.getInstance().source.GIA_AUTH0_AUDIENCE
                )
                _authGrantToken.value = SecondaryTokenState.Success(oauthCredentials)
            } catch (e: Exception) {
                _authGrantToken.value = SecondaryTokenState.Error(e)
            }
        }
    }
}
