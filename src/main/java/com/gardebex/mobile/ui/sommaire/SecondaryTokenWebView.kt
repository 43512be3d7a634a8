/*
 * Hosts the browser login that yields a secondary token. startSsoSecondaryLogin installs a custom
 * WebViewClient and loads an authorization URL, and later navigations pass through
 * handleUrlLoading. That method either reloads the page with extra query parameters or, when the
 * URL matches the expected redirect URI, hands the grant data, the grant logic and the URI to
 * onRedirectUrlCompleted. These three arguments match SecondaryTokenViewModel.launchAuthGrantFlow.
 */
package com.gardebex.mobile.ui.sommaire

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.gardebex.click2chat.data.Click2ChatConstants
import com.gardebex.mobile.data.local.exagens.SecondaryTokenData
import com.gardebex.mobile.gia.domain.UriQueryParametersLogic
import com.gardebex.mobile.gia.domain.oauth2.AuthorizationCodeGrantLogic
import com.gardebex.mobile.gia.domain.oauth2.model.AuthorizationCodeGrantData
import com.gardebex.mobile.gia.ui.exagens.ExagensData
import com.gardebex.mobile.ui.util.InAppProxyUtil
import com.gardebex.mobile.util.tryOrNull

import timber.log.Timber

class SecondaryTokenWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    /**
     * If left null, a matching redirect is still swallowed by handleUrlLoading, but nothing is
     * notified.
     */
    var onRedirectUrlCompleted: ((AuthorizationCodeGrantData, AuthorizationCodeGrantLogic, Uri) -> Unit)? = null

    private val secondaryTokenAuthorizeData: ExagensData by lazy {
        SecondaryTokenData.buildExagensAuthorizeData(
            (AuthorizationCodeGrantData.Scope.SECONDARY_TOKEN.scopes + Click2ChatConstants.CLAVARDAGE_SCOPE).toMutableSet()
        )
    }

    /**
     * Built lazily and kept for the view's lifetime, so the login URL builder, the redirect check
     * and the object passed to the callback are one instance and share its pkce.
     */
    private val authorizationCodeGrantLogic: AuthorizationCodeGrantLogic by lazy {
        AuthorizationCodeGrantLogic(secondaryTokenAuthorizeData.authorizationCodeGrantData)
    }

    private inner class SecondaryTokenClientBase : WebViewClient() {

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            // Returning true stops the WebView from loading the URL itself.
            return handleUrlLoading(view, request.url.toString())
        }

        @Suppress("OverridingDeprecatedMember")
        override fun shouldOverrideUrlLoading(
            view: WebView, url: String
        ): Boolean {
            // Should happen only if overridden on deprecated shouldOverrideUrlLoading (API < 24)
            return handleUrlLoading(view, url)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
            // Errors are only logged and are not reported through onRedirectUrlCompleted.
            Timber.e("login: ${request.url} + $error")
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            Timber.e("login: ${request.url}")
        }
    }

    private fun handleUrlLoading(webview: WebView, url: String): Boolean {
        var loading = false
        val uri = Uri.parse(url)
        Timber.d("Secondary token web view loading url = $url")
        if (uri != null) {
            // A non-null result is loaded in place of the original URL, and the original
            // navigation is cancelled by returning true.
            val replacementUrl = UriQueryParametersLogic.updateQueryParameters(
                uri,
                secondaryTokenAuthorizeData.uriWithParametersToAppend
            )

            if (replacementUrl != null) {
                webview.loadUrl(replacementUrl)
                loading = true
            } else {
                // Checked only when no rewrite was needed. Any result other than SAME_URI leaves
                // loading false, so the WebView loads the URL normally.
                val redirectCallbackUrlValidation = authorizationCodeGrantLogic.validateRedirectUri(uri)
                if (redirectCallbackUrlValidation == AuthorizationCodeGrantLogic.RedirectUriValidation.SAME_URI) {
                    onRedirectUrlCompleted?.invoke(secondaryTokenAuthorizeData.authorizationCodeGrantData, authorizationCodeGrantLogic, uri)
                    loading = true
                }
            }
        }
        return loading
    }

    fun startSsoSecondaryLogin() {
        tryOrNull {
            InAppProxyUtil.setupProxy(null)
            // The client is installed before loadUrl so that redirects from the first page already
            // pass through handleUrlLoading.
            webViewClient = SecondaryTokenClientBase()

            val loginUrl = authorizationCodeGrantLogic.buildNonSuspendedAuthorizationCodeUrl()
            loadUrl(loginUrl)
        }
    }


}
