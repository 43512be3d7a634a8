/*
 * Hosts the transaction search screen: it creates the search ViewModel during view inflation,
 * binds it to the layout, and reacts to its events. Initializing and Initialized events show and
 * hide the loader. A clicked suggestion puts its keyword into the search field and is sent to the
 * parent fragment manager under REQUEST_KEY_EOP_SEARCH. A result named "UPDATE_KEY_EOP_SEARCH"
 * that carries a synonym starts a new search with that text.
 */
package com.gardebex.mobile.ui.detailscompte.transaction.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.data.local.detailscompte.EopSuggestedTransaction
import com.gardebex.mobile.databinding.FragmentEopAccountSearchTransactionsBinding
import com.gardebex.mobile.ui.SMDBaseDataBindingFragment
import com.gardebex.mobile.ui.util.extensions.showLoader

class EopSearchTransactionsFragment :
        SMDBaseDataBindingFragment<FragmentEopAccountSearchTransactionsBinding>() {

    /**
     * These keys name the request and the bundle entries that the parent reads from this
     * fragment's result.
     */
    companion object {
        val TAG: String = EopSearchTransactionsFragment::class.java.simpleName

        const val REQUEST_KEY_EOP_SEARCH = "REQUEST_KEY_EOP_SEARCH"
        const val ARGUMENT_EOP_SEARCH_SUGGESTED_TRANSACTION = "ARGUMENT_EOP_SEARCH_SUGGESTED_TRANSACTION"
        const val ARGUMENT_EOP_SEARCH_KEYWORD = "ARGUMENT_EOP_SEARCH_KEYWORD"
    }

    /**
     * Assigned in onInflateViewBinding. Every use goes through a safe call because the type is
     * nullable.
     */
    var eopSearchTransactionViewModel: EopSearchTransactionViewModel? = null

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentEopAccountSearchTransactionsBinding {

        // The ViewModel is scoped to this fragment, so a configuration change reuses the instance
        // and its loaded suggestions. The factory builds only this class and passes any other
        // class to the default behaviour.
        eopSearchTransactionViewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.NewInstanceFactory() {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return if (modelClass == EopSearchTransactionViewModel::class.java) {
                        EopSearchTransactionViewModel() as T
                    } else super.create(modelClass)
                }
            }
        )[EopSearchTransactionViewModel::class.java]

        return FragmentEopAccountSearchTransactionsBinding.inflate(inflater, container, false)
            .apply {
                this.lifecycleOwner = this@EopSearchTransactionsFragment
                this.viewModel = eopSearchTransactionViewModel
                subscribeSearchTransactionEvent(eopSearchTransactionViewModel)
                retrieveSynonymSuggestedTransaction()
            }
    }

    private fun retrieveSynonymSuggestedTransaction() {
        // The listener is tied to the view lifecycle, so it stops when the view is destroyed. A
        // missing synonym becomes an empty string, and a blank keyword brings back the initial
        // suggestions.
        parentFragmentManager.setFragmentResultListener("UPDATE_KEY_EOP_SEARCH", viewLifecycleOwner) { _, bundle ->
            val suggestedTransactionSynonym: String? = bundle.getString("ARGUMENT_EOP_SUGGESTED_SYNONYM_TRANSACTION")
            eopSearchTransactionViewModel?.onSearchTransaction?.invoke(suggestedTransactionSynonym ?: "")
        }
    }

    private fun subscribeSearchTransactionEvent(eopSearchTransactionViewModel: EopSearchTransactionViewModel?) {
        // SingleLiveEvent delivers each click or loading event to this observer once, not again on
        // re-subscription.
        eopSearchTransactionViewModel?.eopSearchTransactionEvent?.observe(viewLifecycleOwner) {
            when (it) {
                is EopSearchTransactionEvent.EopSuggestedTransactionClicked -> {
                    // The field is updated before the result is sent, so the clicked keyword is
                    // visible in the search box.
                    updateSearchKeyword(it.keyword)
                    navigateToSearchResult(
                        it.keyword,
                        it.eopSuggestedTransaction
                    )
                }

                EopSearchTransactionEvent.SuggestedTransactionInitialized -> {
                    showLoader(false)
                }

                EopSearchTransactionEvent.SuggestedTransactionInitializing -> {
                    showLoader(true)
                }
            }
        }
    }

    private fun updateSearchKeyword(keyword: String) {
        binding.eopAccountTransactionSearchView.editText.apply {
            setText(keyword)
            // This places the cursor after the inserted keyword, so further typing appends to it.
            setSelection(text.toString().length)
        }
    }

    private fun navigateToSearchResult(
        keyword: String,
        suggestedTransaction: EopSuggestedTransaction
    ) {
        // The suggestion is stored with putSerializable, so EopSuggestedTransaction must implement
        // Serializable for the bundle to accept it.
        parentFragmentManager.setFragmentResult(REQUEST_KEY_EOP_SEARCH, Bundle().apply {
            putString(ARGUMENT_EOP_SEARCH_KEYWORD, keyword)
            putSerializable(ARGUMENT_EOP_SEARCH_SUGGESTED_TRANSACTION, suggestedTransaction)
        })
    }
}
