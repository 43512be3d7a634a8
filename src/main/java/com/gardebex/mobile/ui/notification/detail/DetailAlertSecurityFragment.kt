/*
 * Shows security alerts one at a time in a web view and, once they are used up, tells the
 * activity-scoped ConfigurationViewModel that the step is complete. newInstance puts the list into
 * the arguments; onViewCreated turns it into an iterator and loads the first alert's URL. The web
 * view client intercepts app-protocol links: the sommaire protocol marks the current alert read
 * and advances, while the logout protocol or an autologout path marks notifications read, then
 * clears the session and opens the home screen. An HTTP error from the alert's host shows an error
 * page whose continue button ignores the current alert and every remaining one, then ends the
 * step. The iterator and currentNotification are shared by continueNavigation, the retry listener
 * and the web view client.
 */
package com.gardebex.mobile.ui.notification.detail

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.domain.navigation.NavigationUtil
import com.gardebex.mobile.domain.navigation.ProtocolEnum
import com.gardebex.mobile.domain.notification.NotificationLogic
import com.gardebex.mobile.fondations.util.navigation.OnBackPressedListener
import com.gardebex.mobile.ui.configuration.ConfigurationViewModel
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.notification.NotificationSecurity
import com.gardebex.mobile.ui.web.FureteurBaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Vector
import timber.log.Timber

class DetailAlertSecurityFragment : FureteurBaseFragment(), OnBackPressedListener {

    private var currentNotification: NotificationSecurity? = null
    /**
     * Set in loadData; it stays null when the arguments hold no list, and continueNavigation then
     * completes the step at once.
     */
    private var iterator: Iterator<NotificationSecurity>? = null
    /**
     * Obtained from the activity, so step completion reaches the same instance as the rest of the
     * configuration flow.
     */
    private val viewModel: ConfigurationViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ConfigurationViewModel::class.java)
    }
    /**
     * Holds the logout chain; disposing it in onDestroy cancels a chain still in flight.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LAYOUT)
        setTitle(R.string.push_alerte_security_title)
        gaIdEcran = "Notifications - Securite - Connexion suspecte"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getAppCompatActivity().setSupportActionBar(view.findViewById(R.id.toolbar))
        // Must run before continueNavigation, or the iterator is still null and the step completes
        // without showing any alert.
        loadData()
        continueNavigation()
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    // Back navigation is blocked while the security alerts are displayed
    override fun onBackPressed(): Boolean = true

    private fun loadData() {
        arguments?.let {
            val notificationSecurityList: Vector<NotificationSecurity>? = when {
                // API 33 and later use the typed getSerializable; older versions use the untyped
                // call with a safe cast, so a value of the wrong type gives null.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    it.getSerializable(
                        BUNDLE_NOTIFICATION_SECURITY_KEY,
                        Vector::class.java
                    ) as Vector<NotificationSecurity>?
                }

                else -> {
                    it.getSerializable(BUNDLE_NOTIFICATION_SECURITY_KEY) as? Vector<NotificationSecurity>
                }
            }

            // An empty vector still yields an iterator, but with no next element, so the first
            // continueNavigation completes the step.
            notificationSecurityList?.let {
                iterator = notificationSecurityList.iterator()
            }
        }
    }

    /**
     * Each call consumes one alert. With two alerts, the call from onViewCreated shows alert 1, a
     * sommaire link shows alert 2, and the next sommaire link finds nothing left and completes the
     * step.
     */
    private fun continueNavigation() {
        if (iterator?.hasNext() == true) {
            binding.webviewProgressBar.visibility = View.VISIBLE
            currentNotification = iterator?.next()
            // Kept in mUrlToLoad so that onReceivedHttpError can match error hosts against it.
            mUrlToLoad = currentNotification?.urlAlerte
            binding.fureteurWebview.loadUrl(mUrlToLoad)
            // The publishing date is sent as the last value, or an empty string when it is absent.
            AnalyticsHelper.sendActionEvent(
                "",
                "Notification",
                "Affichage",
                "ALERTE_CONN_INHAB",
                0,
                currentNotification?.publishingDate ?: ""
            )
        } else {
            viewModel.notifyStepComplete()
        }
    }

    override fun configureWebView() {
        binding.fureteurWebview.apply {
            webChromeClient = FureteurWebChromeClient()
            webViewClient = SecurityAlertWebViewClientBase()
            settings.apply {
                domStorageEnabled = true
                javaScriptEnabled = true
                allowFileAccess = true
                setSaveFormData(false)
            }
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
        }
        mPageErrorViewHolder.apply {
            setMessage(getString(R.string.erreur_message_retry))
            setHomeVisibility(false)
            setRetryLabel(getString(R.string.duibouton_continuer))
            // Skips the current and all remaining alerts
            setRetryListener {
                // The current alert is added separately because the iterator has already moved
                // past it.
                NotificationLogic.addNotificationsToIgnoreCache(currentNotification)
                while (iterator?.hasNext() == true) {
                    NotificationLogic.addNotificationsToIgnoreCache(iterator?.next())
                }
                viewModel.notifyStepComplete()
            }
        }
    }

    private inner class SecurityAlertWebViewClientBase : FureteurWebViewClientBase() {
        /**
         * Once set it is never reset, so every later page finish on this client shows the error
         * view again.
         */
        private var showErrorUi: Boolean = false

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (showErrorUi) {
                showError()
            }
        }

        /**
         * Both overloads route to handleUrlLoading, so newer and older API levels take the same
         * path.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            return handleUrlLoading(url)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return handleUrlLoading(url)
        }

        /**
         * Returns true when the app handles the URL itself and false to let the web view load it.
         * The autologout path is checked before the tel and app protocols.
         */
        private fun handleUrlLoading(url: String): Boolean {
            val uri = Uri.parse(url)
            if (uri?.path?.contains("autologout") == true) {
                performLogoutActions()
                return true
            }
            if (NavigationUtil.isProtocolAndroidTel(url)) {
                activity?.let {
                    uri?.let {
                        startDialIntent(activity!!, uri)
                    }
                }
                return true
            } else if (ProtocolEnum.getProtocol(uri) != null) {
                when (ProtocolEnum.getProtocol(uri)) {
                    ProtocolEnum.PROTOCOL_SOMMAIRE -> {
                        currentNotification?.let {
                            // Marked before advancing, so the alert being left is the one
                            // recorded, not the next one.
                            NotificationLogic.addNotificationsToReadCache(it)
                        }
                        continueNavigation()
                    }

                    ProtocolEnum.PROTOCOL_LOGOUT -> performLogoutActions()
                    else -> Timber.d("Nothing to do")
                }
                return true
            }
            return false
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            // Matches when the failing request's host appears in the alert URL, so errors from
            // subresources on other hosts are ignored.
            if (mUrlToLoad.contains(request?.url?.host.toString())) {
                showError()
                // The flag makes the error view reappear once the page finishes loading.
                showErrorUi = true
            }
        }
    }

    private fun performLogoutActions() {
        // Marks notifications read on the io scheduler. doFinally runs after success or error, so
        // the session is cleared and home opened either way, and the empty handlers discard the
        // result.
        compositeDisposable.add(NotificationLogic.setNotificationsListToRead()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                CombinedSession.clear(requireContext())
                Navigate.toAccueil(requireContext())
            }.subscribe({}, {}))
    }

    companion object {
        const val BUNDLE_NOTIFICATION_SECURITY_KEY = "BUNDLE_NOTIFICATION_SECURITY_KEY"
        val TAG: String = DetailAlertSecurityFragment::class.java.simpleName
        private val LAYOUT: Int = R.layout.fragment_webview_security_container
        /**
         * Stores the list as a Serializable in the arguments, where loadData reads it back under
         * the same key.
         */
        fun newInstance(notificationSecurityList: Vector<NotificationSecurity>): DetailAlertSecurityFragment {
            val fragment = DetailAlertSecurityFragment()
            val bundle = Bundle()
            bundle.putSerializable(
                BUNDLE_NOTIFICATION_SECURITY_KEY,
                notificationSecurityList
            )
            fragment.arguments = bundle
            return fragment
        }
    }
}
