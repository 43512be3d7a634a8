/*
 * Shows the hub screen, whose manage-subscription button sends an analytics event and then asks
 * the host activity to open the subscription page. A viewing event is sent each time the fragment
 * starts.
 */
package com.gardebex.mobile.ui.statementsanddocuments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gardebex.mobile.data.local.statementsanddocuments.analytics.StatementsAndDocumentsAnalytics
import com.gardebex.mobile.databinding.FragmentStatementsAndDocumentsHubBinding
import com.gardebex.mobile.ui.SMDBaseDataBindingFragment

/**
 * [StatementsAndDocumentsHubFragment] is the entry point for the user to
 * manage its virtual documents subscriptions.
 */
class StatementsAndDocumentsHubFragment : SMDBaseDataBindingFragment<FragmentStatementsAndDocumentsHubBinding>() {

    companion object {
        /**
         * The activity uses the class name both as the fragment tag and as its currentFragment
         * value.
         */
        val TAG: String = StatementsAndDocumentsHubFragment::class.java.name
        fun newInstance() = StatementsAndDocumentsHubFragment()
    }

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentStatementsAndDocumentsHubBinding {
        return FragmentStatementsAndDocumentsHubBinding.inflate(inflater, container, false).also {
            it.hubManageSubscription.setOnClickListener {
                goToManageSubscriptionFragment()
            }
        }
    }

    /**
     * The safe cast means that in any other host activity, only the analytics event is sent and no
     * navigation happens.
     */
    private fun goToManageSubscriptionFragment() {
        StatementsAndDocumentsAnalytics.onClickManageSubscriptions()
        (this@StatementsAndDocumentsHubFragment.activity as? StatementsAndDocumentsActivity)?.goToManageSubscriptionFragment()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again each time the fragment returns to the foreground, so this event can
        // fire more than once per visit.
        StatementsAndDocumentsAnalytics.isViewingHub()
    }
}
