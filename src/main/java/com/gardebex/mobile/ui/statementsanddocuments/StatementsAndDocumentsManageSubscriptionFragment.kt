/*
 * Shows the subscription page in the web view inherited from FureteurFragment, taking the URL from
 * the view model shared with the host activity. When that URL is unusable, an error view replaces
 * the web view.
 */
package com.gardebex.mobile.ui.statementsanddocuments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.data.remote.analythicscrash.AppMonitoring
import com.gardebex.mobile.ui.web.FureteurFragment

/**
 * [StatementsAndDocumentsManageSubscriptionFragment] is a WebView displaying the screen presenting
 * the virtual documents subscription user process.
 */
class StatementsAndDocumentsManageSubscriptionFragment : FureteurFragment() {

    companion object {
        val TAG: String = StatementsAndDocumentsManageSubscriptionFragment::class.java.name
        fun newInstance() = StatementsAndDocumentsManageSubscriptionFragment()
    }

    private val viewModel: StatementsAndDocumentsViewModel by lazy{
        // Scoped to the activity, so this is the same instance the activity gets from
        // viewModels(). The lazy delegate delays requireActivity until first use, after
        // attachment.
        ViewModelProvider(requireActivity())[StatementsAndDocumentsViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        // Exceptions thrown by the parent's onAttach are reported through AppMonitoring and
        // swallowed, so the fragment keeps going.
        try {
            super.onAttach(context)
        }catch (e: Exception){
            AppMonitoring.recordException(TAG, e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null, empty or whitespace-only URL such as "  " leads to showError. Because let
        // returns Unit, the run branch is reached only in that case.
        viewModel.url?.takeIf { it.isNotEmpty() && it.isNotBlank() }?.let {
            mUrlToLoad = it
        } ?: run { showError() }
    }

    /**
     * Makes the unavailable message visible and hides the web view.
     */
    private fun showError(){
        binding.statementAndDocumentsSubscriptionUnavailable.visibility = View.VISIBLE
        binding.fureteurWebview.visibility = View.GONE
    }
}
