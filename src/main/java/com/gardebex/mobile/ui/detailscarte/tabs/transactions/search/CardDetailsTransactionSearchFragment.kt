/*
 * Shows transaction search suggestions on the card-details screen as the user types, and hands the
 * chosen suggestion to the host activity. It shares CardDetailsViewModel with the activity and
 * seeds the search candidates in onCreate. onViewCreated prints the initial suggestions and
 * registers the text watcher, and onStart then restores the saved search text. Each printed list
 * resets currentSuggestedTransaction to its last entry, which the keyboard's Go action launches;
 * tapping a row launches that row instead.
 */
package com.gardebex.mobile.ui.detailscarte.tabs.transactions.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.gardebex.dsd.textfield.DsdTextInputField
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.detailscarte.transactions.SuggestedTransaction
import com.gardebex.mobile.databinding.FragmentCardDetailsTransactionSearchBinding
import com.gardebex.mobile.domain.detailscarte.transactions.searchTransaction.SearchTransactionLogic
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.detailscarte.CardDetailsViewModel
import com.gardebex.mobile.ui.util.extensions.onChange
import com.gardebex.mobile.ui.util.extensions.setViewVisibility

class CardDetailsTransactionSearchFragment : SMDBaseFragment() {
    companion object{
        val TAG: String = CardDetailsTransactionSearchFragment::class.java.simpleName
        private const val EMPTY_STRING = ""
    }

    private var _binding: FragmentCardDetailsTransactionSearchBinding? = null
    /**
     * Valid only from onCreateView until onDestroy clears _binding; any access outside that window
     * throws.
     */
    private val binding get() = _binding!!
    private var mListener: Listener? = null

    /**
     * Set by every printSuggestions call, the first of which runs in onViewCreated, so it is
     * initialized before onStart installs the Go handler that reads it.
     */
    private lateinit var currentSuggestedTransaction: SuggestedTransaction

    /**
     * Scoped to the activity, so this fragment shares the transactions, card summary and search
     * text held for the activity.
     */
    private val mViewModel: CardDetailsViewModel by lazy {
        ViewModelProvider(requireActivity()).get(CardDetailsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val transactions = mViewModel.transactions.value
        // Candidates are set only when transactions are loaded and the card summary has a
        // kind. Otherwise this fragment leaves them unchanged.
        if (transactions != null) {
            mViewModel.cardSummary?.kind?.let { SearchTransactionLogic.setCandidates(transactions, it) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCardDetailsTransactionSearchBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        printSuggestions(SearchTransactionLogic.getInitialSuggestions())
        searchTokens()
        setListeners()

        binding.transactionSearchView.iconSuffixIV.contentDescription =
            getText(R.string.talkback_clear_search_button)
        binding.transactionSearchView.editText.contentDescription =
            getText(R.string.talkback_fill_search_editText)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The filter selection in the shared view model is reset when this fragment is destroyed.
        mViewModel.resetFiltersSelected()
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host context must implement Listener; otherwise this cast throws ClassCastException
        // on attach.
        mListener = context as Listener
    }


    override fun onStart() {
        super.onStart()

        binding.transactionSearchView.editText.apply {
            imeOptions = EditorInfo.IME_ACTION_GO

            // Restores the text kept in the view model and moves the cursor to its end.
            setText(mViewModel.currentSearchText)

            setSelection(text.toString().length)

            // Go with non-blank text launches results for currentSuggestedTransaction and consumes
            // the event. Any other action, or Go on blank text, clears the stored search text and
            // returns false so the event is not consumed.
            setOnEditorActionListener { _, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    if (!text.isNullOrBlank()) {
                        mListener?.launchSearchResults(currentSuggestedTransaction)
                        return@setOnEditorActionListener true
                    }
                }
                mViewModel.currentSearchText = EMPTY_STRING
                return@setOnEditorActionListener false
            }

            // The close icon shows only when the restored text is non-blank; otherwise 0 is
            // passed.
            binding.transactionSearchView.iconSuffix =
                if (!text.isNullOrBlank()) R.drawable.ic_close_dsd else 0
        }
    }

    interface Listener {
        fun launchSearchResults(suggestedTransaction: SuggestedTransaction)
    }

    private fun searchTokens() {
        // On every change, the suffix icon is refreshed and the suggestions are replaced. A
        // non-blank token is searched and also passed to the adapter, while a blank one brings
        // back the initial suggestions.
        binding.transactionSearchView.editText.onChange { token ->
                binding.transactionSearchView.iconSuffix =
                    if (!binding.transactionSearchView.editText.text.isNullOrBlank()) R.drawable.ic_close_dsd else 0
                if (token.isNotBlank()) {
                    printSuggestions(SearchTransactionLogic.searchTokens(token), token)
                } else {
                    printSuggestions(SearchTransactionLogic.getInitialSuggestions())
                }
        }
    }

    private fun setListeners() {
        binding.transactionSearchView.setDsdTextInputListener(object :
            DsdTextInputField.DsdTextInputListener {
            override fun onClickIconSuffix() {
                binding.transactionSearchView.editText.setText(EMPTY_STRING)
            }

            override fun onClickIconPreffix() {
            }
        })
    }

    private fun printSuggestions(suggestions: List<SuggestedTransaction>, searchToken: String = "") {
        // For example, suggestions a, b, c make c the current one that Go launches; an empty list
        // yields a new empty SuggestedTransaction.
        currentSuggestedTransaction = if (suggestions.isNotEmpty()) suggestions[suggestions.lastIndex] else SuggestedTransaction()
        // Visibility of the no-result and result blocks follows whether the list is empty.
        binding.searchNoResultBloc.setViewVisibility(suggestions.isEmpty())
        binding.searchResultBloc.setViewVisibility(suggestions.isNotEmpty())

        binding.suggestionList.apply {
            // A new layout manager and adapter are created on every call, replacing the previous
            // list as a whole.
            layoutManager = LinearLayoutManager(requireContext())
            adapter = TransactionSearchAdapter(
                suggestions,
                context,
                searchToken,
            ) {
                // A tapped row becomes the current suggestion before it is launched, so a later Go
                // launches the same one.
                currentSuggestedTransaction = it
                mListener?.launchSearchResults(it)
            }.apply { notifyDataSetChanged() }

        }
    }
}
