/*
 * Drives the web login screen for an OAuth2 authorization code grant. The screen calls buildUrl to
 * get the authorization URL on urlLiveData, checks redirects with redirectUriValidation, then
 * calls fetchCredentials, which sends the code from the redirect and the PKCE code verifier
 * through CredentialsRepository and publishes Success or Error on stateLiveData. URL building,
 * validation and the exchange all use one lazily built AuthorizationCodeGrantLogic.
 * loadingStateLiveData is shared by the token call and the web view's page progress.
 */
package com.gardebex.mobile.gia.ui.webauth

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.gia.data.remote.ServiceException
import com.gardebex.mobile.gia.domain.UriQueryParametersLogic
import com.gardebex.mobile.gia.domain.oauth2.AuthorizationCodeGrantLogic
import com.gardebex.mobile.gia.domain.oauth2.AuthorizationCodeGrantLogic.AuthorizationCodeGrantException
import com.gardebex.mobile.gia.domain.oauth2.CredentialsRepository
import com.gardebex.mobile.gia.ui.base.BaseViewModel
import com.gardebex.mobile.gia.ui.webauth.WebAuthState.ErrorType
import kotlinx.coroutines.launch

class WebAuthViewModel(application: Application,
                       private val data: WebAuthData) : BaseViewModel(application) {

    companion object {
        private const val MAX_WEB_VIEW_PROGRESS = 100
    }

    /**
     * The unchecked cast means it returns a WebAuthViewModel whatever class is requested.
     */
    class Factory(private val application: Application,
                  private val webAuthData: WebAuthData) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return WebAuthViewModel(application, webAuthData) as T
        }
    }

    private val authorizationCodeGrantLogic by lazy {
        AuthorizationCodeGrantLogic(data.authorizationCodeGrantData)
    }

    private val loadingStateMutableLiveData = MutableLiveData<WebAuthLoadingState>()
    private val urlMutableLiveData = MutableLiveData<String>()
    private val stateMutableLiveData = MutableLiveData<WebAuthState>()

    val loadingStateLiveData: LiveData<WebAuthLoadingState> = loadingStateMutableLiveData
    val urlLiveData: LiveData<String> = urlMutableLiveData
    val stateLiveData: LiveData<WebAuthState> = stateMutableLiveData

    /**
     * The URL reaches urlLiveData only once buildAuthorizationCodeUrl returns inside the uiScope
     * coroutine.
     */
    fun buildUrl() {
        uiScope.launch {
            urlMutableLiveData.value = authorizationCodeGrantLogic.buildAuthorizationCodeUrl()
        }
    }

    /**
     * Keeps no state; the result is whatever UriQueryParametersLogic gives for this URI and the
     * stored one.
     */
    fun tryChangeUrl(uriToChange: Uri): String? {
        return UriQueryParametersLogic.updateQueryParameters(uriToChange, data.uriWithParametersToAppend)
    }

    fun redirectUriValidation(uri: Uri) =
            authorizationCodeGrantLogic.validateRedirectUri(uri)

    /**
     * Loading is set to Service first; success publishes Success before clearing loading, and
     * either caught exception goes through toErrorState.
     */
    fun fetchCredentials(uri: Uri) {
        uiScope.launch {
            loadingStateMutableLiveData.value = WebAuthLoadingState.Service
            try {
                // authorizationCode(uri) is evaluated as an argument, so a failure there throws
                // before the repository is called and maps to AUTHORIZATION_CODE_GRANT_LOGIC.
                val credentialsResult = CredentialsRepository.fetch(clientId = data.authorizationCodeGrantData.clientId,
                    domain = data.authorizationCodeGrantData.domain,
                        codeVerifier = authorizationCodeGrantLogic.pkce.codeVerifier,
                        code = authorizationCodeGrantLogic.authorizationCode(uri),
                        redirectUri = data.authorizationCodeGrantData.redirectUri)
                stateMutableLiveData.value = WebAuthState.Success(credentialsResult)
                loadingStateMutableLiveData.value = WebAuthLoadingState.None
            } catch (e: AuthorizationCodeGrantException) {
                toErrorState(ErrorType.AUTHORIZATION_CODE_GRANT_LOGIC, e)
            } catch (e: ServiceException) {
                toErrorState(ErrorType.TOKEN_SERVICE, e)
            }
        }
    }

    /**
     * Clears loading before publishing the error; t defaults to null when no cause is given.
     */
    fun toErrorState(errorType: ErrorType, t: Throwable? = null) {
        loadingStateMutableLiveData.value = WebAuthLoadingState.None
        stateMutableLiveData.value = WebAuthState.Error(errorType, t)
    }

    /**
     * Example: progress 40 publishes Webview(40), while 100 or more counts as finished and goes
     * through hideWebViewProgress.
     */
    fun updateWebViewProgress(newProgress: Int) {
        if (newProgress < MAX_WEB_VIEW_PROGRESS) {
            loadingStateMutableLiveData.value = WebAuthLoadingState.Webview(newProgress)
        } else {
            hideWebViewProgress()
        }
    }

    fun hideWebViewProgress() {
        // Only a Webview state is cleared, so a page finishing during a token call leaves the
        // Service indicator showing.
        if (loadingStateMutableLiveData.value is WebAuthLoadingState.Webview) {
            loadingStateMutableLiveData.value = WebAuthLoadingState.None
        }
    }
}
