/*
 * Hosts the web login page in a WebView and turns its navigations into login results for a host.
 * newInstance packs a WebAuthData into the arguments, which lazily feed the view-model factory; on
 * first creation the view model is asked to build the start URL. The URL, the login state and the
 * loading state come back as LiveData. The URL is loaded into the WebView, and the two states are
 * forwarded to a Listener taken from the parent fragment or the activity. Every page navigation
 * passes through handleUrlLoading, which either swaps in a new URL, ends the flow at the redirect
 * URI or lets the WebView continue.
 */
package com.gardebex.mobile.ui.logon.webauth

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.data.remote.analythicscrash.AppMonitoring
import com.gardebex.mobile.domain.meltatec.MeltaTecSDKManager
import com.gardebex.mobile.domain.javascript.AccesWebJavaScriptInterface
import com.gardebex.mobile.domain.navigation.NavigationUtil
import com.gardebex.mobile.gia.domain.oauth2.AuthorizationCodeGrantLogic
import com.gardebex.mobile.gia.ui.webauth.WebAuthData
import com.gardebex.mobile.gia.ui.webauth.WebAuthLoadingState
import com.gardebex.mobile.gia.ui.webauth.WebAuthState
import com.gardebex.mobile.gia.ui.webauth.WebAuthViewModel
import com.gardebex.mobile.ui.util.InAppProxyUtil
import com.gardebex.mobile.ui.web.FureteurBaseFragment
import timber.log.Timber

class WebAuthFragment : FureteurBaseFragment() {

    /**
     * Receiver of state changes; it may stay null, and the safe calls then drop the LiveData
     * updates.
     */
    private var listener: Listener? = null

    companion object {
        /**
         * Name under which the JavaScript interface object is exposed to the page's scripts.
         */
        private const val WEB_VIEW_JS_INTERFACE = "ServicesMobilesGardebex"
        /**
         * Argument key that newInstance writes and the data property reads back.
         */
        private const val EXTRA_WEB_AUTH_DATA = "EXTRA_WEB_AUTH_DATA"

        fun newInstance(
            webAuthData: WebAuthData
        ): WebAuthFragment {

            val fragment = WebAuthFragment()
            val bundle = Bundle().apply {
                putParcelable(EXTRA_WEB_AUTH_DATA, webAuthData)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // An attaching context that is not a Listener leaves listener unchanged; onCreate looks
        // again at the parent fragment and activity.
        try {
            listener = context as Listener
        } catch (e: ClassCastException) {
            // do nothing
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        InAppProxyUtil.setupProxy(null)

        // Runs only on first creation: after a restore, the URL reset and buildUrl are skipped,
        // and listener keeps what onAttach set.
        if (savedInstanceState == null) {
            // The parent fragment wins over the activity; if neither implements Listener, the
            // failure is logged and reported, not thrown.
            listener = (parentFragment as? Listener ?: (activity as? Listener))
            if (listener == null) {
                val errorMessage = "$context must implement WebAuthFragment.Listener"
                Timber.e(errorMessage)
                AppMonitoring.recordExceptionFireAndForget("WebAuthFragment", Exception(errorMessage))
            }

            // Both URL fields start empty until the view model posts a URL through urlLiveData.
            mUrlToLoad = ""
            mCurrentUrl = ""

            viewModel.buildUrl()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Bound to viewLifecycleOwner, so the observers stop when the view is destroyed and are
        // registered again with a new view.
        viewModel.urlLiveData.observe(viewLifecycleOwner) { url ->
            mUrlToLoad = url
            loadUrl()
        }

        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            listener?.onWebAuthStateChanged(state)
        }

        viewModel.loadingStateLiveData.observe(viewLifecycleOwner) { state ->
            listener?.onWebAuthLoadingStateChanged(state)
        }
    }

    override fun onPause() {
        binding.fureteurWebview.stopLoading()
        super.onPause()
    }

    /**
     * Uses the typed getParcelable on API 33 and later and a cast on older versions; the result is
     * null if the arguments or the entry are missing.
     */
    private val data: WebAuthData? by lazy {
        val extraWebAuthData = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(EXTRA_WEB_AUTH_DATA, WebAuthData::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(EXTRA_WEB_AUTH_DATA) as? WebAuthData
            }
        }
        extraWebAuthData
    }

    /**
     * Built on first use with a factory that receives the WebAuthData; if data is null, the !!
     * throws, so the fragment must be created through newInstance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, data?.let {
            WebAuthViewModel.Factory(requireActivity().application, it)
        }!!)[WebAuthViewModel::class.java]
    }

    override fun configureWebView() {
        if (!isAdded) {
            return
        }

        // update view
        val webView = binding.fureteurWebview
        webView.webChromeClient = FureteurWebChromeClient()
        webView.webViewClient = LogonWebViewClientBase()
        // Form data is not saved, while DOM storage and JavaScript are switched on for the login
        // page.
        webView.settings.saveFormData = false
        webView.settings.domStorageEnabled = true
        webView.settings.javaScriptEnabled = true

        // Back key-down navigates back in web history when possible; otherwise false lets the host
        // handle the key.
        webView.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                if (webView.canGoBack()) {
                    webView.goBack()
                    return@setOnKeyListener true
                }
            }
            false
        }

        // add javascript interface
        webView.addJavascriptInterface(
            AccesWebJavaScriptInterface(activity),
            WEB_VIEW_JS_INTERFACE
        )
    }

    private inner class LogonWebViewClientBase : FureteurWebViewClientBase() {

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
            // After the base handling, only the failed URL and error are logged.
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

        @Suppress("OverridingDeprecatedMember")
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val loadingUrl = request.url.toString()

            return handleUrlLoading(view, loadingUrl)
        }

        /**
         *
         * returns true if WebView should override and handle this redirection.
         *
         * return false to continue existing login process.
         *
         */
        @Suppress("DEPRECATION", "OverridingDeprecatedMember")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return handleUrlLoading(view, url)
        }

        /**
         * Order matters: MeltaTec may be stopped first, then a URL rewrite is loaded and consumed,
         * and only then is the redirect URI checked.
         */
        private fun handleUrlLoading(webview: WebView, url: String): Boolean {
            val loadingUrl = Uri.parse(url)
            if (loadingUrl != null) {
                if (NavigationUtil.isMeltaTecDisabled(loadingUrl)) {
                    MeltaTecSDKManager.stop()
                }

                // When the view model offers a replacement URL, that URL is loaded and returning
                // true cancels the original navigation.
                viewModel.tryChangeUrl(loadingUrl)?.let { newUrl ->
                    webview.loadUrl(newUrl)
                    return true
                }

                // Example: a navigation to the redirect URI goes to SAME_URI, which starts
                // fetchCredentials and stops the WebView from loading it; a match with bad
                // parameters becomes an AUTHORIZATION_CODE_GRANT_LOGIC error; any other URL falls
                // through to the base client.
                return when (viewModel.redirectUriValidation(loadingUrl)) {
                    AuthorizationCodeGrantLogic.RedirectUriValidation.SAME_URI -> {
                        viewModel.fetchCredentials(loadingUrl)
                        true
                    }

                    AuthorizationCodeGrantLogic.RedirectUriValidation.SAME_URI_BUT_WITH_INVALID_PARAMS -> {
                        viewModel.toErrorState(
                            WebAuthState.ErrorType.AUTHORIZATION_CODE_GRANT_LOGIC
                        )
                        true
                    }

                    AuthorizationCodeGrantLogic.RedirectUriValidation.NOT_SAME_URI -> {
                        super.shouldOverrideUrlLoading(webview, url)
                    }
                }
            } else {
                return super.shouldOverrideUrlLoading(webview, url)
            }
        }
    }

    /**
     * Implemented by the parent fragment or the activity to receive the login state and the
     * loading state.
     */
    interface Listener {
        fun onWebAuthStateChanged(state: WebAuthState)
        fun onWebAuthLoadingStateChanged(state: WebAuthLoadingState)
    }
}
