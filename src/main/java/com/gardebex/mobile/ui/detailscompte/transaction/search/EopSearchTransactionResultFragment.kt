/*
 * Shows the results of a transaction search in a data-bound fragment whose view model is built
 * from the keyword, auth token and suggested transaction passed in through the arguments bundle.
 * The view is inflated only after the view model has been created, so that the binding gets its
 * viewModel, and the fragment then observes the view model's events. Each event becomes a UI
 * action: opening transaction details, showing the filter sheet, toggling the loader, popping back
 * to the search input, or sending a synonym keyword to the parent through a fragment result.
 */
package com.gardebex.mobile.ui.detailscompte.transaction.search

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.gardebex.mobile.data.local.detailscompte.EopSuggestedTransaction
import com.gardebex.mobile.databinding.FragmentEopTransactionSearchResultsBinding
import com.gardebex.mobile.ui.SMDBaseDataBindingFragment
import com.gardebex.mobile.ui.detailscompte.transaction.filters.showEopTransactionFilters
import com.gardebex.mobile.ui.detailscompte.transaction.note.NoteUpdatedDelegate
import com.gardebex.mobile.ui.detailscompte.utils.EopActionHandler
import com.gardebex.mobile.ui.util.extensions.showLoader

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class EopSearchTransactionResultFragment :
    SMDBaseDataBindingFragment<FragmentEopTransactionSearchResultsBinding>(), KoinComponent {

    /**
     * Nullable until onInflateViewBinding assigns it, so later uses go through safe calls.
     */
    private var eopSearchTransactionResultViewModel: EopSearchTransactionResultViewModel? = null
    private val eopActionHandler: EopActionHandler by inject()
    private val noteUpdatedDelegate: NoteUpdatedDelegate by inject()

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEopTransactionSearchResultsBinding {
        // Missing arguments fall back to an empty keyword and token instead of failing.
        val keyword = arguments?.getString(EOP_SEARCH_RESULT_KEY_WORD) ?: ""
        val authToken = arguments?.getString(EOP_SEARCH_RESULT_AUTH_TOKEN) ?: ""
        val suggestedTransaction = arguments?.let {
            // On API 33 and above, takeIf lets the typed getSerializable run; on older versions it
            // yields null, so the elvis branch falls back to the untyped call with a safe cast,
            // which gives null when the type does not match.
            it.takeIf { Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU }?.getSerializable(EOP_SEARCH_RESULT_SUGGESTED_TRANSACTION, EopSuggestedTransaction::class.java)
                ?: (it.getSerializable(EOP_SEARCH_RESULT_SUGGESTED_TRANSACTION) as? EopSuggestedTransaction)
        }
        // The anonymous factory exists so the view model can take constructor arguments. Because
        // the provider is scoped to this fragment, a recreated view gets back the existing
        // instance and the factory is not called again.
        eopSearchTransactionResultViewModel = ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return when {
                    modelClass == EopSearchTransactionResultViewModel::class.java -> {
                        EopSearchTransactionResultViewModel(keyword, authToken, suggestedTransaction) as T
                    }
                    else -> super.create(modelClass)
                }
            }
        }).get(EopSearchTransactionResultViewModel::class.java)

        // The lifecycle owner is set before executePendingBindings so that LiveData bindings begin
        // updating right away.
        val binding = FragmentEopTransactionSearchResultsBinding.inflate(inflater, container, false).apply {
            this.lifecycleOwner = this@EopSearchTransactionResultFragment
            this.viewModel = eopSearchTransactionResultViewModel
            executePendingBindings()
        }
        subscribeSearchTransactionEvent(eopSearchTransactionResultViewModel)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the injected note delegate once the view is gone.
        noteUpdatedDelegate.reset()
    }

    private fun subscribeSearchTransactionEvent(eopSearchTransactionResultViewModel: EopSearchTransactionResultViewModel?) {
        eopSearchTransactionResultViewModel?.let {
            eopSearchTransactionResultViewModel.eopTransactionSearchResultEvent?.observe(viewLifecycleOwner) { event ->
                when (event) {
                    is EopTransactionSearchResultEvent.TransactionDetailsClicked -> {
                        activity?.let {
                            eopActionHandler.onDetailsClicked(it, event.transaction)
                        }
                    }
                    is EopTransactionSearchResultEvent.FilterClicked -> {
                        // The filter list is seeded from the current results only when it is still
                        // empty, so filters chosen earlier survive when the sheet is reopened.
                        eopSearchTransactionResultViewModel.initFilterListIfEmpty(event.transactionList)
                        childFragmentManager.showEopTransactionFilters(
                            eopSearchTransactionResultViewModel.currentFilterList,
                            this@EopSearchTransactionResultFragment
                        ) { filterList ->
                            eopSearchTransactionResultViewModel.onFilterUpdated(filterList)
                        }
                    }
                    EopTransactionSearchResultEvent.SearchInputGainedFocus -> {
                        // Focus on the search input closes this results screen by popping the
                        // parent's back stack.
                        parentFragmentManager.popBackStack()
                    }
                    EopTransactionSearchResultEvent.SearchResultInitialized -> {
                        showLoader(false)
                    }
                    EopTransactionSearchResultEvent.SearchResultInitializing -> {
                        showLoader(true)
                    }
                    is EopTransactionSearchResultEvent.SuggestedSynonymTransactionClicked -> {
                        // A synonym click is not handled here; it is sent to the parent as a new
                        // keyword.
                        updateSearchKeyword(event.suggestion)
                    }
                }
            }
        }
    }

    private fun updateSearchKeyword(eopSuggestedTransaction: EopSuggestedTransaction) {
        // A listener registered on the parent under UPDATE_KEY_EOP_SEARCH receives the
        // suggestion's title, or an empty string when the title is null.
        parentFragmentManager.setFragmentResult(
            UPDATE_KEY_EOP_SEARCH,
            bundleOf(ARGUMENT_EOP_SUGGESTED_SYNONYM_KEYWORD to (eopSuggestedTransaction.title ?: ""))
        )
    }

    companion object {
        val TAG: String = EopSearchTransactionResultFragment::class.java.simpleName
        private const val EOP_SEARCH_RESULT_KEY_WORD = "EOP_SEARCH_RESULT_KEY_WORD"
        private const val EOP_SEARCH_RESULT_AUTH_TOKEN = "EOP_SEARCH_RESULT_AUTH_TOKEN"
        private const val EOP_SEARCH_RESULT_SUGGESTED_TRANSACTION = "EOP_SEARCH_RESULT_SUGGESTED_TRANSACTION"
        const val UPDATE_KEY_EOP_SEARCH = "UPDATE_KEY_EOP_SEARCH"
        const val ARGUMENT_EOP_SUGGESTED_SYNONYM_KEYWORD =  "ARGUMENT_EOP_SUGGESTED_SYNONYM_TRANSACTION"

        /**
         * All three values go into the arguments bundle so that onInflateViewBinding can read them
         * back after the fragment is recreated.
         */
        fun newInstance(keyWord: String, authToken: String, eopSuggestedTransaction : EopSuggestedTransaction): EopSearchTransactionResultFragment {
            return EopSearchTransactionResultFragment().apply {
                this.arguments = Bundle().apply {
                    putString(EOP_SEARCH_RESULT_KEY_WORD, keyWord)
                    putString(EOP_SEARCH_RESULT_AUTH_TOKEN, authToken)
                    putSerializable(EOP_SEARCH_RESULT_SUGGESTED_TRANSACTION, eopSuggestedTransaction)
                }
            }
        }
    }
}
