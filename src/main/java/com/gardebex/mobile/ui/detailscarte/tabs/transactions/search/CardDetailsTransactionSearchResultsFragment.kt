/*
 * Shows the transactions that match one chosen search suggestion, with filtering, detail
 * navigation and an info bottom sheet. The suggestion arrives serialized in the arguments and is
 * read in onCreate. Once the view exists, onViewCreated runs the search against the list the
 * shared activity-scoped view model currently shows, builds a fresh adapter for the results, and
 * stores the derived Filters in the companion object for the filter button. Taps on details and
 * filters go to the host activity through SearchListener, and onDestroy clears the view model's
 * search state.
 */
package com.gardebex.mobile.ui.detailscarte.tabs.transactions.search

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardebex.dsd.textfield.DsdTextInputField
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.local.detailscarte.transactions.Filters
import com.gardebex.mobile.data.local.detailscarte.transactions.SuggestedTransaction
import com.gardebex.mobile.data.local.detailscarte.transactions.SuggestionTransactionType
import com.gardebex.mobile.data.local.detailscarte.transactions.Transactions
import com.gardebex.mobile.databinding.BottomSheetBinding
import com.gardebex.mobile.databinding.FragmentCardDetailsTransactionSearchResultsAccessibilityBinding
import com.gardebex.mobile.databinding.FragmentCardDetailsTransactionSearchResultsBinding
import com.gardebex.mobile.domain.detailscarte.CardDetailsLogic
import com.gardebex.mobile.domain.detailscarte.transactions.searchTransaction.SearchTransactionLogic
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.detailscarte.CardDetailsViewModel
import com.gardebex.mobile.ui.detailscarte.tabs.transactions.adapter.BlockTransactionItem
import com.gardebex.mobile.ui.detailscarte.tabs.transactions.adapter.CardTransactionAdapter
import com.gardebex.mobile.ui.detailscarte.tabs.transactions.utils.ViewType
import com.gardebex.mobile.ui.detailscarte.tabs.transactions.utils.isByMonth
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.setTextResourcesAsBulletList
import com.gardebex.mobile.ui.util.extensions.visible
import com.google.android.material.bottomsheet.BottomSheetDialog

class CardDetailsTransactionSearchResultsFragment : SMDBaseFragment() {

    /**
     * Scoped to the activity, so the transaction lists, filters and view type are the same
     * instance the other card detail screens use.
     */
    private val mViewModel: CardDetailsViewModel by lazy {
        ViewModelProvider(requireActivity()).get(CardDetailsViewModel::class.java)
    }

    /**
     * Wraps either the standard or the accessible layout binding, with the other side null, which
     * is why its views are read with safe calls.
     */
    private var _binding: FragmentCardDetailsTransactionSearchResultsBindingAdapter? = null
    private var transactionsAdapter: CardTransactionAdapter? = null

    /**
     * Throws if read before onCreateView or after onDestroy has cleared _binding.
     */
    private val binding get() = _binding!!

    companion object {
        fun getTAG(): String = TAG

        private val LAYOUT = R.layout.fragment_card_details_transaction_search_results
        private val LAYOUT_ACCESSIBLE = R.layout.fragment_card_details_transaction_search_results_accessibility
        private const val TAG = "CardDetailsTransactionSearchResultsFragment"
        /**
         * Companion fields are shared by every instance and outlive a single fragment; filters is
         * overwritten on each search.
         */
        private var filtersAlreadySet: Boolean = false
        private var filters: Filters? = null
        private const val SUGGESTION = "SUGGESTION"

        /**
         * Stores the suggestion under SUGGESTION so onCreate can restore it after the fragment is
         * recreated.
         */
        fun newInstance(suggestedTransaction: SuggestedTransaction): CardDetailsTransactionSearchResultsFragment {
            val fragment = CardDetailsTransactionSearchResultsFragment()
            val args = Bundle()
            args.putSerializable(SUGGESTION, suggestedTransaction)
            fragment.arguments = args
            return fragment
        }
    }

    private var mSuggestedTransaction: SuggestedTransaction? = null
    private var mListener: SearchListener? = null

    interface SearchListener {
        fun launchFilterFragment(filters: Filters)

        fun launchTransactionDetailFragmentFromSearchResult(blockTransactionItem: BlockTransactionItem)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideKeyboard()
        activity?.title = getText(R.string.card_details_transaction_search_fragment_title)
        // On API 33 and above the typed getSerializable overload is used; below it, the as? cast
        // yields null for a missing or mismatched value.
        mSuggestedTransaction = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(SUGGESTION, SuggestedTransaction::class.java)
        } else {
            @Suppress("DEPRECATION") arguments?.getSerializable(SUGGESTION) as? SuggestedTransaction
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The accessible layout is chosen from resources, and the adapter receives whichever
        // binding was inflated.
        _binding = if (AccessibilityUtil.showAccessibleLayout(resources)) {
            FragmentCardDetailsTransactionSearchResultsBindingAdapter(
                null,
                FragmentCardDetailsTransactionSearchResultsAccessibilityBinding.inflate(
                    inflater, container, false,
                )
            )
        } else {
            FragmentCardDetailsTransactionSearchResultsBindingAdapter(
                FragmentCardDetailsTransactionSearchResultsBinding.inflate(
                    inflater, container, false,
                ),
                null
            )
        }
        FragmentCardDetailsTransactionSearchResultsBinding.inflate(
            inflater, container, false
        )
        return binding.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getSearchedTransactions(
            transactionSearchItem = mSuggestedTransaction,
            searchInSynonym = mSuggestedTransaction?.type == SuggestionTransactionType.UNKNOWN,
        )
        setListeners()

        // The label is reset before appending so repeated emissions don't stack counts; for
        // example, 3 gives the button text followed by "(3)", and 0 leaves the plain label.
        mViewModel.filtersCount.observe(viewLifecycleOwner, Observer {
            binding.transactionSearchFilterButton?.text = getText(R.string.card_details_transaction_filters_button)
            if (it != 0) {
                binding.transactionSearchFilterButton?.append("($it)")
            }
        })
        // The query is empty, so the adapter's filter narrows the list by the selected Filters
        // alone, in month or since-last-statement mode.
        mViewModel.filtersSelected.observe(viewLifecycleOwner, Observer {
            val isSinceLastStatementMode = mViewModel.transactionListViewType == ViewType.SINCE_LAST_STATEMENT
            transactionsAdapter?.getFilter(it, isSinceLastStatementMode)?.filter("")
        })
        // The suffix icon is hidden, because this field only leads back to the search screen.
        binding.transactionSearchResultView?.let {
            it.iconSuffixIV.gone()
            it.editText.contentDescription = getText(R.string.talkback_fill_search_editText)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the selected filters and the search flag on the shared view model so later
        // screens don't start with this search's state.
        mViewModel.resetFiltersSelected()
        mViewModel.isSearchResultFragment = false
        filtersAlreadySet = false
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement SearchListener; otherwise this cast throws
        // ClassCastException.
        mListener = context as SearchListener
    }

    /**
     * Does nothing when the suggestion is null, so the list stays unbuilt.
     */
    fun getSearchedTransactions(transactionSearchItem: SuggestedTransaction?, searchInSynonym: Boolean) {
        transactionSearchItem?.let {
            // Null titles become an empty string, and that text is what the synonym token search
            // reads.
            mViewModel.currentSearchText = it.title.orEmpty()
            binding.transactionSearchResultView?.editText?.let { editText ->
                editText.setText(it.title)
                // Disabling long-click and the cursor makes the field work as a button; focusing
                // it triggers the back action set in setListeners.
                editText.isLongClickable = false
                editText.isCursorVisible = false
                editText.setSelection(1)
            }

            // Stays empty if the selected source LiveData has no value yet.
            var transactions = Transactions()
            // Month views search the full transaction list, and other view types search only
            // transactions after the last statement.
            if (mViewModel.transactionListViewType.isByMonth()) {
                mViewModel.transactions.value?.let { allTransactions ->
                    transactions = SearchTransactionLogic.getSearchedTransaction(it, allTransactions)
                }
            } else {
                mViewModel.transactionsAfterLastStatement.value?.let { postBillTransactions ->
                    transactions = SearchTransactionLogic.getSearchedTransaction(it, postBillTransactions)
                }
            }
            val tokenList = if (searchInSynonym) {
                SearchTransactionLogic.searchTokensFromSynonyms(mViewModel.currentSearchText)
            } else {
                null
            }
            printTransactions(transactions = transactions, viewType = mViewModel.transactionListViewType, tokensSearched = tokenList)
            // The filter defaults come from the search result, the user's relation code and the
            // suggestion, and the filter button opens the filter screen with them.
            filters = CardDetailsLogic.FiltersLogic.setResearchFilters(transactions, mViewModel.userConnectedRelationCode, it)
        }
    }

    private fun printTransactions(
        transactions: Transactions?,
        viewType: ViewType = ViewType.BY_MONTH,
        tokensSearched: SuggestedTransaction?,
    ) {
        // The adapter is null when there is no card summary, no card kind or no attached context,
        // and the recycler then gets a null adapter.
        transactionsAdapter = mViewModel.cardSummary?.kind?.let { kind ->
            context?.let {
                CardTransactionAdapter(
                    transactionsList = transactions ?: Transactions(),
                    appContext = it,
                    cardKind = kind,
                    viewType = viewType,
                    listener = object : CardTransactionAdapter.Listener {
                        // Tapping a suggestion in the results runs a new search, which replaces
                        // this adapter and the stored filters.
                        override val onSuggestedTransactionClickListener: (suggestion: SuggestedTransaction) -> Unit
                            get() = { getSearchedTransactions(transactionSearchItem = it, searchInSynonym = false) }

                        override val onClickInfoButton: () -> Unit = { showInfoButtonMessage() }

                        // Filter, search and view buttons in the list do nothing here, since the
                        // fragment's own views handle those actions.
                        override val onClickFilterButton: () -> Unit = {}

                        override val onClickSearchButton: () -> Unit = {}

                        override val onClickViewButton: () -> Unit = {}
                    },
                    isSearch = true,
                    synonymSuggestion = tokensSearched,
                    transactionDetailClickListener = {
                        mListener?.launchTransactionDetailFragmentFromSearchResult(blockTransactionItem = it)
                        sendClickBehaviorToAnalytics(label = "operations - details transaction")
                    },
                )
            }
        }
        // A new layout manager is set on every print, because each search swaps the whole adapter.
        binding.searchTransactionsRecyclerView?.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = transactionsAdapter
        }
    }

    private fun setListeners() {
        binding.transactionSearchResultView?.let {
            // Any interaction with the search field goes back to the search screen
            val action: (() -> Unit) = {
                hideKeyboard()
                activity?.onBackPressed()
            }
            it.editText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    action()
                }
            }
            it.setDsdTextInputListener(object : DsdTextInputField.DsdTextInputListener {
                override fun onClickIconPreffix() {
                    action()
                }

                override fun onClickIconSuffix() {
                    action()
                }
            })

            binding.transactionSearchFilterButton?.setOnClickListener {
                // Before any search has produced filters, an empty Filters object is sent instead.
                val filter: Filters = if (filters == null) {
                    Filters()
                } else {
                    filters!!
                }
                mListener?.launchFilterFragment(filters = filter)
            }
        }
    }

    /**
     * Also reached from the adapter's info button, and logs the click before showing the sheet.
     */
    fun showInfoButtonMessage() {
        sendClickBehaviorToAnalytics(label = "operations - bulle info autorisees non facturees")
        context?.let {
            val viewBinding = BottomSheetBinding.inflate(
                LayoutInflater.from(
                    it,
                ),
            )
            viewBinding.textTitleButtonSheetDialog.text =
                getString(R.string.card_detail_authorized_transaction)
            viewBinding.textButtonSheetDialog.text =
                getString(R.string.message_info_bulle_liste_transactions_paragraph1)
            // The second text view is hidden by default in the shared bottom sheet layout and is
            // shown here with a bullet paragraph followed by a plain one.
            viewBinding.textButtonSheetSecondDialog.apply {
                visible()
                setTextResourcesAsBulletList(
                    R.color.dsd_system_T,
                    R.string.message_info_bulle_liste_transactions_paragraph2,
                )
                append(getString(R.string.message_info_bulle_liste_transactions_paragraph3))
            }

            val bottomSheetDialog = BottomSheetDialog(requireContext())
            bottomSheetDialog.setContentView(viewBinding.root)
            // Tapping anywhere on the sheet content closes it.
            viewBinding.root.setOnClickListener { bottomSheetDialog.dismiss() }
            bottomSheetDialog.show()
        }
    }

    /**
     * Category and action strings are fixed, and only the label differs between events.
     */
    private fun sendClickBehaviorToAnalytics(label: String) {
        AnalyticsHelper.sendActionEvent(
            "Details carte de credit",
            "Details carte de credit",
            "Clic",
            label,
        )
    }
}
