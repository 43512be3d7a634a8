/*
 * Shows a multi-factor authentication web page inside the base web fragment and passes its outcome
 * back to the app. onCreate takes the transaction id from the arguments bundle, or from the
 * navigation arguments, builds the page URL from the configured host and that id, and stores it in
 * the arguments before the base fragment is created. configureWebView hides the page, installs the
 * MFA clients, registers a JavaScript bridge that calls back into this fragment and marks loading
 * in the activity-scoped view model. The page stays hidden until showWebView runs, and handleToken
 * or handleError report the result to the optional listener and then to the view model.
 */
package com.gardebex.mobile.ui.mfa

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.configuration.AppConfigurationProvider
import com.gardebex.mobile.data.remote.analythicscrash.AppMonitoring
import com.gardebex.mobile.domain.mfa.javascript.MFAJavaScriptInterface
import com.gardebex.mobile.fondations.util.navigation.OnBackPressedListener
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.web.FureteurFragment
import timber.log.Timber

class MultiFactorAuthFragment : FureteurFragment(), OnBackPressedListener, MFAJavaScriptInterface.MFAListener {

    companion object {
        val TAG: String = MultiFactorAuthFragment::class.java.simpleName
        private const val BUNDLE_MFA_ID_TRANSACTION = "BUNDLE_MFA_ID_TRANSACTION"
        private const val TIMBER_ID = "MFA"

        /**
         * Stores the id under the bundle key that onCreate checks first, ahead of the navigation
         * arguments.
         */
        fun newFragmentFor(idTransaction: MFAIdTransactionEnum) = MultiFactorAuthFragment().apply {
            arguments = Bundle().apply {
                putSerializable(BUNDLE_MFA_ID_TRANSACTION, idTransaction)
            }
        }
    }

    //args
    val args: MultiFactorAuthFragmentArgs by navArgs()

    //viewModel, shared with the host activity
    private val viewModel: MFAViewModel by lazy {
        // Scoped to the activity, so the host activity sees the same loading state and results;
        // requireActivity throws if this is first read before the fragment is attached.
        ViewModelProvider(requireActivity()).get(MFAViewModel::class.java)
    }

    private lateinit var idTransaction: MFAIdTransactionEnum
    /**
     * Optional; when it is null, results reach only the view model.
     */
    private var mfaListener: Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        // Retrieve idTransactionEnum either from arguments or navigation arguments
        val idTransactionFromArguments = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Use the new way for API 33 and above
                bundle.getSerializable(
                    BUNDLE_MFA_ID_TRANSACTION,
                    MFAIdTransactionEnum::class.java
                )
            } else {
                // Use the old way for older versions
                @Suppress("DEPRECATION")
                bundle.getSerializable(BUNDLE_MFA_ID_TRANSACTION) as? MFAIdTransactionEnum
            }
        }

        // The bundle value wins; navigation arguments are read only when the bundle has none and
        // no id has been set yet, and reading args throws if the navigation bundle lacks the id
        // too.
        if (idTransactionFromArguments != null) {
            idTransaction = idTransactionFromArguments
        } else if (!::idTransaction.isInitialized) {
            idTransaction = args.idTransactionEnum
        }

        val url = String.format(
            "${AppConfigurationProvider.getInstance().source.ACCESD_CLOUD_HOST}/web/oel/v1/authentification-multifacteur-smd?idTrx=%s",
            idTransaction.id
        )

        // The URL has to be in the arguments before super.onCreate runs; if the fragment has no
        // arguments bundle, it is not stored at all.
        arguments?.putString("arg_uri", url)
        super.onCreate(savedInstanceState)
        setOptionsMenu(R.menu.menu_close)
    }

    override fun onAttach(context: Context) {
        try {
            // A failure in the base attach is recorded to monitoring and not rethrown, so the
            // fragment carries on.
            super.onAttach(context)
        } catch (e: Exception) {
            AppMonitoring.recordException(TAG, e)
        }
    }

    override fun configureWebView() {
        super.configureWebView()
        // Hidden from the start; only showWebView makes it visible.
        binding.fureteurWebview.gone()
        if (isAdded) {
            binding.fureteurWebview.webChromeClient = MFAWebChromeClient()
            binding.fureteurWebview.webViewClient = MFAWebViewClient()
            // Clears any bridge already registered under this name before the MFA bridge is added.
            binding.fureteurWebview.removeJavascriptInterface("ServicesMobilesGardebex")
            binding.fureteurWebview.addJavascriptInterface(
                MFAJavaScriptInterface(this, mContext),
                "ServicesMobilesGardebex"
            )
            // Stays true until showWebView or handleError sets it back to false.
            viewModel.setLoadingState(true)
        }
    }


    override fun onBackPressed(): Boolean {
        // Back closes the whole host activity, and returning true marks the press as handled.
        activity?.finish()
        return true
    }

    fun setMfaListener(listener: Listener) {
        mfaListener = listener
    }

    override fun showWebView() {
        // Each bridge callback touches views or the view model, so its work is posted to the UI
        // thread.
        requireActivity().runOnUiThread {
            viewModel.setLoadingState(false)
            binding.fureteurWebview.visibility = View.VISIBLE
        }
    }

    override fun handleToken(token: String) {
        requireActivity().runOnUiThread {
            mfaListener?.handleMFAToken(token, idTransaction)
            // The listener is notified first, then the view model gets a Success whose error is
            // null.
            viewModel.onMfaResult(MfaResult.Success(
                MfaData(
                    token = token,
                    idTransaction = idTransaction,
                    error = null
                )
            ))
        }
    }

    override fun handleError(error: String) {
        requireActivity().runOnUiThread {
            mfaListener?.handleMFAError(error, idTransaction)
            viewModel.setLoadingState(false)
            // Reported as an Error with an empty token and the page's error text.
            viewModel.onMfaResult(MfaResult.Error(
                MfaData(
                    token = "",
                    idTransaction = idTransaction,
                    error = error
                )
            ))
        }
    }

    private inner class MFAWebChromeClient : FureteurWebChromeClient() {
        override fun onReceivedTitle(view: WebView, title: String?) {
            if (title != null) {
                // Null titles are ignored; other titles are only logged.
                Timber.d(TIMBER_ID + " : Title : " + title)
            }
        }
    }

    private inner class MFAWebViewClient : FureteurWebViewClientBase() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Hides the WebView again after every page load, so nothing shows before the page
            // calls showWebView.
            binding.fureteurWebview.gone()
        }
    }

    /**
     * Optional callback for a caller that wants the token or error together with the transaction
     * id that produced it.
     */
    interface Listener {
        fun handleMFAToken(token: String, idTransactionEnum: MFAIdTransactionEnum)

        fun handleMFAError(error: String, idTransactionEnum: MFAIdTransactionEnum)
    }
}
