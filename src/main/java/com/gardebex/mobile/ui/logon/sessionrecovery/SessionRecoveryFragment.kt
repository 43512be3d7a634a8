/*
 * Hosts a WebView that resumes a logon session by posting an access token to a start uri, then
 * inspects each navigation the page attempts and turns recognised uris into view-model calls.
 * handleUrlLoading, reached through BaseViewClient, does one of four things: it posts session
 * tokens, reloads error pages, reports success, failure or waiting-room outcomes to
 * SessionRecoveryViewModel, or lets the load go ahead. The view model's state LiveData feeds
 * handleState, which passes each outcome to the host through Listener and records errors with
 * AppMonitoring. The host must implement Listener, and the fragment must be built through
 * newInstance so that its arguments carry the SessionRecoveryData.
 */
package com.gardebex.mobile.ui.logon.sessionrecovery

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.R
import com.gardebex.mobile.data.remote.analythicscrash.AppMonitoring
import com.gardebex.mobile.data.remote.remoteConfig.RemoteConfigData
import com.gardebex.mobile.databinding.FragmentSessionRecoveryBinding
import com.gardebex.mobile.domain.meltatec.MeltaTecSDKManager
import com.gardebex.mobile.domain.javascript.GardebexJavaScriptInterface
import com.gardebex.mobile.domain.logon.SessionRecoveryData
import com.gardebex.mobile.domain.navigation.NavigationUtil
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.util.InAppProxyUtil
import com.gardebex.mobile.ui.util.WebViewLifecycleObserver
import timber.log.Timber

open class SessionRecoveryFragment : SMDBaseFragment() {

    companion object {

        private const val WEB_VIEW_JS_INTERFACE = "ServicesMobilesGardebex"

        private const val EXTRA_SESSION_RECOVERY_DATA =
            "EXTRA_SESSION_RECOVERY_DATA"

        private const val PARAM_JETONAUTH0 = "jetonAuth0"
        private const val PARAM_ACCES_TOKEN = "access_token"
        private const val JWT_DEVICE_TOKEN = "smdtk"
        private const val PARAM_AS_MOBILE_ERROR = "asMobileError"

        private const val LOGIN_FAILED_SCREEN_NAME = "SCREEN_NAME"
        private const val LOGIN_FAILED_ERROR_TYPE = "ERROR_TYPE"
        private const val LOGIN_FAILED_ERROR_CODE = "ERROR_CODE"
        private const val LOGIN_FAILED_ERROR_MESSAGE = "ERROR_MESSAGE"


        /**
         * Stores the recovery data under EXTRA_SESSION_RECOVERY_DATA so the lazy data property can
         * read it back; a fragment created any other way leaves data null.
         */
        fun newInstance(
            data: SessionRecoveryData
        ) = SessionRecoveryFragment().also {
            val args = Bundle()
            args.putParcelable(EXTRA_SESSION_RECOVERY_DATA, data)
            it.arguments = args
        }
    }

    /**
     * Implemented by the host activity; each method receives one SessionRecoveryState subtype from
     * handleState.
     */
    interface Listener {
        fun onSessionRecoverySuccess(state: SessionRecoveryState.Success)
        fun onSessionRecoveryError(state: SessionRecoveryState.Error)
        fun onSessionRecoveryWaitingRoom(state: SessionRecoveryState.WaitingRoom)
    }

    private var _binding: FragmentSessionRecoveryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Read once, on first access. API 33 and later use the typed getParcelable, while older
     * releases cast the untyped result, which gives null if the entry is missing or has another
     * type.
     */
    private val data: SessionRecoveryData? by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    EXTRA_SESSION_RECOVERY_DATA,
                    SessionRecoveryData::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(EXTRA_SESSION_RECOVERY_DATA) as? SessionRecoveryData
            }
        }
    }

    /**
     * Instantiated straight from the factory rather than through a ViewModelProvider, so it is not
     * kept in a ViewModelStore, and each fragment instance makes its own on first access.
     */
    private val viewmodel: SessionRecoveryViewModel by lazy {
        val factory = ViewModelProvider.AndroidViewModelFactory(requireActivity().application)

        factory.create(SessionRecoveryViewModel::class.java)
    }

    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException when the host does not implement Listener, so
        // attaching to any other activity fails here.
        listener = context as Listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InAppProxyUtil.setupProxy(null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSessionRecoveryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        viewLifecycleOwner.lifecycle.addObserver(WebViewLifecycleObserver(binding.webview))
        binding.webview.settings.apply {
            javaScriptEnabled = true
        }

        // Every navigation the page attempts is routed through handleUrlLoading.
        binding.webview.webViewClient = BaseViewClient()

        if (RemoteConfigData.MeltaTec.isMeltatecEnabled()) {
            // The JavaScript bridge is exposed to pages only while MeltaTec is enabled in remote
            // config.
            binding.webview.addJavascriptInterface(
                GardebexJavaScriptInterface(activity as Context?),
                WEB_VIEW_JS_INTERFACE
            )
        }
        // A Uri.Builder holding only a query renders as ?jetonAuth0=<token>, and substring(1)
        // drops the leading ? to leave a form-encoded body; for example, token abc gives
        // jetonAuth0=abc.
        val postData = "${Uri.Builder()
            .appendQueryParameter(PARAM_JETONAUTH0, data?.accessToken)
            .build()}".substring(1)

        binding.webview.postUrl(
            data?.uriToLoad.toString(),
            postData.toByteArray()
        )

        // Bound to viewLifecycleOwner, so states are delivered only while the view is at least
        // started, and delivery stops once the view is destroyed.
        viewmodel.stateLiveData.observe(viewLifecycleOwner) {
            handleState(state = it)
        }

        viewmodel.start()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not retained; binding must not
        // be read after this.
        _binding = null
    }


    /**
     * Every state is forwarded to the listener, and errors are logged first, so the record exists
     * before the host reacts.
     */
    private fun handleState(state: SessionRecoveryState) {
        when (state) {
            is SessionRecoveryState.Success -> {
                listener?.onSessionRecoverySuccess(state)
            }

            is SessionRecoveryState.Error -> {
                logOnSessionRecoveryError(state)
                listener?.onSessionRecoveryError(state)
            }

            is SessionRecoveryState.WaitingRoom -> {
                listener?.onSessionRecoveryWaitingRoom(state)
            }
        }
    }
    private fun logOnSessionRecoveryError(error: SessionRecoveryState.Error) {
        // The screen name is the host activity's simple class name, or empty when the fragment is
        // detached.
        val screenName = activity?.javaClass?.simpleName.orEmpty()
        val parameters = mapOf(
            LOGIN_FAILED_SCREEN_NAME to screenName,
            LOGIN_FAILED_ERROR_TYPE to error.errorType.name,
            LOGIN_FAILED_ERROR_CODE to error.errorCode.orEmpty(),
            LOGIN_FAILED_ERROR_MESSAGE to error.message.orEmpty()
        )

        // Recorded under the Login category with a fixed exception message, so the error details
        // travel only in the parameter map.
        AppMonitoring.recordException(
            "Login",
            Exception("SessionRecoveryError"),
            parameters
        )
    }
    /**
     * Returns true when the navigation is taken over here. Checks run in order and the first match
     * wins. The MeltaTec stop does not return, so that uri still goes through the remaining
     * checks.
     */
    fun handleUrlLoading(webView: WebView?, uri: Uri?): Boolean {

        if (uri != null && NavigationUtil.isMeltaTecDisabled(uri = uri)) {
            MeltaTecSDKManager.stop()
        }

        // This uri is intercepted even when data is null; in that case the navigation is swallowed
        // and nothing is posted. When data is present, the page is replaced by a POST to
        // uriToPost, for example access_token=abc&smdtk=def.
        if (uri != null && NavigationUtil.isProtocolOuvertureSessionAuth0(uri = uri)) {

            data?.let {
                val postData = "${
                    Uri.Builder()
                        .appendQueryParameter(PARAM_ACCES_TOKEN, it.accessToken)
                        .appendQueryParameter(JWT_DEVICE_TOKEN, it.jwtTrustedDevice)
                        .build()
                }"
                    .substring(1)

                Timber.d("Session recovery path. Posting session tokens")
                webView?.postUrl(
                    it.uriToPost.toString(),
                    postData.toByteArray()
                )
            }

            return true
        }

        // Returning true after the hand-off keeps the WebView from loading the success uri itself.
        if (uri != null && NavigationUtil.isProtocolLogonSucces(uri = uri)) {
            viewmodel.loginSucceed(uri = uri)
            return true
        }

        if (uri != null && NavigationUtil.isUriAccesWebError(uri = uri)) {
            webView?.loadUrl(uri.buildUpon()
                .appendQueryParameter(PARAM_AS_MOBILE_ERROR, true.toString())
                .build()
                .toString()
            )
            return true
        }

        if (uri != null && NavigationUtil.isProtocolErreur(uri = uri)) {

            val message = getErrorMessage(uri = uri)
            val errorCode = getErrorCode(uri = uri)
            // A biometric-disabled uri is reported with its own error type; any other uri calls
            // loginFailed without a type, so its default type applies.
            if (isBioConfigDisabled(uri)) viewmodel.loginFailed(
                SessionRecoveryState.ErrorType.BIOMETRIC_CONFIGUGATION_DISABLED,
                errorCode,
                message
            )
            else viewmodel.loginFailed(errorCode = errorCode, message = message)

            return true
        }

        // This is the last intercept checked, so a uri that matches an earlier check never reaches
        // it.
        if (uri != null && NavigationUtil.isUriSalleAttente(uri = uri)) {
            viewmodel.interceptedByWaitingRoom(uri = uri)
            return true
        }
        // No check matched, so the WebView loads the uri itself; a null uri always ends here.
        return false
    }

    /**
     * Verify if biometric config is diabled, which is signalled by the
     * error code DVN402106 in the uri.
     *
     * @param uri The uri of the webview.
     * @return true if the biometric configuration is disabled.
     */
    private fun isBioConfigDisabled(uri: Uri): Boolean {
        return try {
            // A missing parameter becomes the text null through toString, which never matches, so
            // a missing parameter gives false.
            uri.getQueryParameter("erreur_app_mobile")
                .toString() == "DVN402106"
        } catch (e: Exception) {
            false
        }
    }

    private fun getErrorMessage(uri: Uri): String? {
        return try {
            uri.getQueryParameter("message")
                .let {
                    // A missing or empty message falls back to the generic technical-problem
                    // string; getString throws when the fragment is not attached, and that case
                    // returns null.
                    if (it.isNullOrEmpty()) getString(R.string.erreur_message_probleme_technique)
                    else it
                }
        } catch (e: Exception) {
            null
        }
    }

    private fun getErrorCode(uri: Uri): String? {
        return try {
            // Returns null when erreur_systeme is absent, so Error.errorCode can be null.
            uri.getQueryParameter("erreur_systeme")
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Both overrides pass the navigation to handleUrlLoading, so the outcome is the same whichever
     * callback the WebView invokes.
     */
    private inner class BaseViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            val uri = Uri.parse(url)
            return handleUrlLoading(view, uri)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // A null request passes a null uri, for which handleUrlLoading returns false.
            return handleUrlLoading(view, request?.url)
        }
    }
}
