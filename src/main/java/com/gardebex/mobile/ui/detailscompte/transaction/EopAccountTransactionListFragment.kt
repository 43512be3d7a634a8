/*
 * Shows the card's transaction list and sends taps on its rows to the detail, pre-auth, search and
 * filter actions. The view model is scoped to the host activity, and its
 * filteredTransactionItemList feeds the adapter. The filter dialog's choices go back through
 * applyFilter. The card summary's cleChiffree key is read from the same view model whenever a
 * screen needs to be launched.
 */
package com.gardebex.mobile.ui.detailscompte.transaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.detailscompte.model.ResFilter
import com.gardebex.mobile.data.local.detailscompte.model.Transaction
import com.gardebex.mobile.databinding.FragmentEopDetailsTransactionListBinding
import com.gardebex.mobile.domain.detailscompte.transaction.resultIsEmpty
import com.gardebex.mobile.ui.SMDBaseDataBindingFragment
import com.gardebex.mobile.ui.detailscompte.EopAccountDetailsViewModel
import com.gardebex.mobile.ui.detailscompte.transaction.EopTransactionAdapter.EopTransactionClickEvent
import com.gardebex.mobile.ui.detailscompte.transaction.filters.showEopTransactionFilters
import com.gardebex.mobile.ui.detailscompte.transaction.preauthtransaction.EopAccountPreAuthTransactionListFragment
import com.gardebex.mobile.ui.detailscompte.transaction.search.startSearchTransactionsActivity
import com.gardebex.mobile.ui.detailscompte.utils.EopActionHandler

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class EopAccountTransactionListFragment :
    SMDBaseDataBindingFragment<FragmentEopDetailsTransactionListBinding>(), KoinComponent {

    /**
     * Koin resolves this on first access; it performs the navigation to a tapped transaction's
     * details.
     */
    private val eopActionHandler : EopActionHandler by inject()

    // Shared with the hosting activity
    private val viewModel: EopAccountDetailsViewModel by lazy {
        // This is lazy because requireActivity() throws before the fragment is attached; activity
        // scoping returns the instance the host already holds.
        ViewModelProvider(requireActivity()).get(EopAccountDetailsViewModel::class.java)
    }

    /**
     * This single callback is handed to the adapter and sends each row event to one handler below;
     * any other event type is ignored.
     */
    private val onEopTransactionClickEvent: (EopTransactionClickEvent) -> Unit = {
        when (it) {
            is EopTransactionClickEvent.DetailsClicked -> onDetailsClicked(it.transaction)
            EopTransactionClickEvent.PreAuthListClicked -> onPreAuthListClicked()
            EopTransactionClickEvent.FilterClicked -> onFilterClicked()
            EopTransactionClickEvent.SearchClicked -> onSearchClicked()
            else -> {}
        }
    }

    /**
     * It is created once per fragment instance and reattached to each new RecyclerView in
     * onViewCreated.
     */
    private val eopTransactionsAdapter: EopTransactionAdapter by lazy {
        EopTransactionAdapter(onEopTransactionClickEvent)
    }

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEopDetailsTransactionListBinding {
        return FragmentEopDetailsTransactionListBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.eopTransactionsRecyclerView.adapter = eopTransactionsAdapter

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not add a second one.
        viewModel.filteredTransactionItemList.observe(viewLifecycleOwner) { filteredList ->
            eopTransactionsAdapter.update(filteredList)
            if (filteredList.resultIsEmpty()) {
                // This is logged on every emission that resultIsEmpty flags, including repeated
                // empty ones.
                EopTransactionsAnalytics.filterEmptyResult()
            }
        }

    }

    private fun onDetailsClicked(transaction: Transaction) {
        // Nothing happens when the fragment is no longer attached to an activity.
        activity?.let { fragmentActivity ->
            eopActionHandler.onDetailsClicked(fragmentActivity, transaction)
        }
    }

    /**
     * Nothing is launched if the card summary or its cleChiffree key is null.
     */
    private fun onPreAuthListClicked() {
        viewModel.eopCardSummary
            ?.cleChiffree
            ?.let { cleChiffree ->
                activity?.let { fragmentActivity ->
                    fragmentActivity.startTransactionDetailActivity(cleChiffree, EopAccountPreAuthTransactionListFragment::class.java)
                }
            }
    }

    private fun onSearchClicked() {
        activity?.let { fragmentActivity ->
            val cleChiffree = viewModel.eopCardSummary?.cleChiffree
            // Unlike the pre-auth path, a missing key still opens search, with an empty string
            // passed in its place.
            fragmentActivity.startSearchTransactionsActivity(cleChiffree?: "")
        }
    }

    private fun onFilterClicked() {
        // Returned items that are not ResFilter are dropped before the list reaches applyFilter.
        childFragmentManager.showEopTransactionFilters(viewModel.domainFilterList, this) { filters ->
            viewModel.applyFilter( filters.mapNotNull { it as? ResFilter } )
        }
    }

    companion object {
        /**
         * This getter returns a string resource ID, not text.
         */
        val title: Int get() = R.string.card_transactions
    }
}
