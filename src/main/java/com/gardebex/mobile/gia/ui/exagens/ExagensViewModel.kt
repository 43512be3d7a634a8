/*
 * Runs an OAuth2 authorization code grant and publishes its results through LiveData. buildUrl
 * posts the authorization URL to urlLiveData, redirectUriValidation checks incoming redirects, and
 * launchAuthGrantFlow exchanges the code in a redirect URI for credentials. The outcome of that
 * exchange goes to exagenAuthGrantToken as either Success or Error. All of these calls share one
 * lazily created grant logic, so build the URL before running the exchange.
 */
package com.gardebex.mobile.gia.ui.exagens

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.gardebex.mobile.gia.domain.UriQueryParametersLogic
import com.gardebex.mobile.gia.domain.oauth2.AuthorizationCodeGrantLogic
import com.gardebex.mobile.gia.domain.oauth2.CredentialsRepository
import com.gardebex.mobile.gia.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ExagensViewModel(application: Application, private val data: ExagensData) : BaseViewModel(application) {
    /**
     * Created on first use and then reused, so the PKCE code verifier sent in launchAuthGrantFlow
     * comes from the same instance that built the authorization URL.
     */
    private val authorizationCodeGrantLogic: AuthorizationCodeGrantLogic by lazy {
        AuthorizationCodeGrantLogic(data.authorizationCodeGrantData)
    }
    private val _urlMutableLiveData = MutableLiveData<String>()
    val urlLiveData: LiveData<String>
        get() = _urlMutableLiveData

    private val _exagenAuthGrantToken = MutableLiveData<ExagensState>()
    val exagenAuthGrantToken: LiveData<ExagensState>
        get() = _exagenAuthGrantToken

    /**
     * Catches anything thrown in the launchAuthGrantFlow coroutine and posts it as Error; buildUrl
     * launches without this handler.
     */
    private val exagensExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            _exagenAuthGrantToken.value = ExagensState.Error(exception)
        }
    }

    fun buildUrl() {
        uiScope.launch {
            _urlMutableLiveData.value = authorizationCodeGrantLogic.buildAuthorizationCodeUrl()
        }
    }

    /**
     * The result is nullable, and null is passed straight through to the caller.
     */
    fun tryChangeUrl(uriToChange: Uri): String? =
        UriQueryParametersLogic.updateQueryParameters(uriToChange, data.uriWithParametersToAppend)

    fun redirectUriValidation(uri: Uri): AuthorizationCodeGrantLogic.RedirectUriValidation =
        authorizationCodeGrantLogic.validateRedirectUri(uri)

    fun launchAuthGrantFlow(uri: Uri) {
        uiScope.launch(exagensExceptionHandler) {
            val result = CredentialsRepository.fetch(
                data.authorizationCodeGrantData.clientId,
                data.authorizationCodeGrantData.domain,
                authorizationCodeGrantLogic.pkce.codeVerifier,
                authorizationCodeGrantLogic.authorizationCode(uri),
                data.authorizationCodeGrantData.redirectUri
            )
            // Reached only when the fetch returns without throwing; failures go to the handler
            // instead.
            _exagenAuthGrantToken.value = ExagensState.Success(result)
        }
    }
}
