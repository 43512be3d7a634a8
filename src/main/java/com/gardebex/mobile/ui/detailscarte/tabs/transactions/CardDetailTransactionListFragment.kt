/*
 * Shows a card's transactions in one of two RecyclerViews, picked by the activity-scoped
 * CardDetailsViewModel's list view type: by month or since the last statement. Observers on that
 * view model redraw the list when transactions arrive, update the filter badge when the count
 * changes, and rerun the visible adapter's filter when the selection changes.
 * setUpListTransactionsView shows the matching RecyclerView and hands its data to
 * printTransactions, which builds the adapter for that type if it is missing and attaches it.
 * Adapter clicks are passed to the host activity through Listener, and some clicks are reported to
 * analytics.
 */
package com.gardebex.mobile.ui.detailscarte.tabs.transactions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.local.detailscarte.transactions.SuggestedTransaction
import com.gardebex.mobile.data.local.detailscarte.transactions.Transactions
import com.gardebex.mobile.databinding.BottomSheetBinding
import com.gardebex.mobile.databinding.FragmentCardDetailTransactionListBinding
import com.gardebex.mobile.domain.detailscarte.CardDetailsLogic
import com.gardebex.mobile.ui.detailscarte.CardDetailsFragmentTabs
import com.gardebex.mobile.ui.detailscarte.CardDetailsViewModel
import com.gardebex.mobile.ui.detailscarte.tabs.transactions.adapter.BlockAction
import com.gardebex.mobile.ui.detailscarte.tabs.transactions.adapter.BlockTransactionItem
import com.gardebex.mobile.ui.detailscarte.tabs.transactions.adapter.CardTransactionAdapter
import com.gardebex.mobile.ui.detailscarte.tabs.transactions.utils.ViewType
import com.gardebex.mobile.ui.detailscarte.tabs.transactions.utils.isByMonth
import com.gardebex.mobile.ui.detailscarte.tabs.transactions.utils.isBySinceLastStatement
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.setTextResourcesAsBulletList
import com.gardebex.mobile.ui.util.extensions.visible
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Each view type has its own adapter, kept across switches so a list that was built before can be
 * shown again without being rebuilt.
 */
class CardDetailTransactionListFragment : CardDetailsFragmentTabs(), CardDetailsTransactionsViewDialogFragment.Listener {

    /**
     * Set in onCreateView and cleared in onDestroy; the binding getter throws if it is read
     * outside that span.
     */
    private var _binding: FragmentCardDetailTransactionListBinding? = null
    private var transactionsAdapter: CardTransactionAdapter? = null
    private var transactionsAdapterByMonth: CardTransactionAdapter? = null

    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so every fragment of the same activity that asks for
     * CardDetailsViewModel gets this same instance and its LiveData.
     */
    private val mViewModel by lazy {
        ViewModelProvider(requireActivity()).get(CardDetailsViewModel::class.java)
    }

    /**
     * Assigned in onAttach; adapter clicks and view changes reach the host only through this
     * reference.
     */
    var mListener: Listener? = null

    override val title: Int
        get() = R.string.card_transactions

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentCardDetailTransactionListBinding.inflate(inflater, container, false)

        val view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again on the next onViewCreated.
        setObservers()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException when the host activity does not implement Listener.
        mListener = context as Listener
    }

    private fun setObservers() {
        mViewModel.transactions.observe(viewLifecycleOwner) { transactions ->
            transactionsAdapterByMonth = null
            setUpListTransactionsView(true)
        }
        mViewModel.filtersCount.observe(viewLifecycleOwner) { setFiltersIndicator(it) }
        mViewModel.filtersSelected.observe(viewLifecycleOwner) {
            val isByLastStatement = mViewModel.transactionListViewType == ViewType.SINCE_LAST_STATEMENT
            // Only the adapter for the current view type is filtered; with no adapter yet, the
            // safe calls skip filtering.
            val adapter = if(isByLastStatement) transactionsAdapter
               else transactionsAdapterByMonth

            adapter?.getFilter(it, isByLastStatement)?.filter("")
        }
    }

    /**
     * viewType defaults to BY_MONTH; every caller in this class passes it explicitly.
     */
    private fun printTransactions(transactions: Transactions?, viewType: ViewType = ViewType.BY_MONTH, detailTransactionsRecyclerView: RecyclerView) {

        val cardTransactionsAdapterListener = object : CardTransactionAdapter.Listener {
            override val onClickInfoButton: () -> Unit = {
                showInfoButtonMessage()
            }

            override val onClickFilterButton: () -> Unit = {
                mListener?.onClickFilterButton()
            }

            override val onClickSearchButton: () -> Unit = {
                mListener?.onClickSearchButton()
            }

            override val onClickViewButton: () -> Unit = {
                mListener?.onClickViewButton()

                CardDetailsTransactionsViewDialogFragment(this@CardDetailTransactionListFragment).show(childFragmentManager, "customView")
            }

            // Suggested transaction clicks do nothing here.
            override val onSuggestedTransactionClickListener: (SuggestedTransaction) -> Unit = {
            }
        }

        // Each adapter is built when missing; later calls reuse it, and the transactions passed in
        // are then not handed to it again. The by-month adapter is dropped on each new transactions value.
        if(viewType.isByMonth() && transactionsAdapterByMonth == null) {
            // An adapter is built only when the card summary and its kind are present; otherwise
            // the field stays null and the next call tries again.
            transactionsAdapterByMonth = mViewModel.cardSummary?.kind?.let {
                CardTransactionAdapter(
                    transactions ?: Transactions(),
                    requireContext(),
                    it,
                    viewType,
                    cardTransactionsAdapterListener,
                    false
                ) { blockTransactionItem ->
                    // clicking on a transaction navigates to the detailed transaction page
                    mListener?.launchTransactionDetailFragment(blockTransactionItem)
                    sendClickBehaviorToAnalytics("operations - details transaction")
                }
            }
        }

        if(transactionsAdapter == null && viewType.isBySinceLastStatement()) {
            transactionsAdapter = mViewModel.cardSummary?.kind?.let {
                CardTransactionAdapter(
                    transactions ?: Transactions(),
                    requireContext(),
                    it,
                    viewType,
                    cardTransactionsAdapterListener,
                    false
                ) { blockTransactionItem ->
                    // clicking on a transaction navigates to the detailed transaction page
                    mListener?.launchTransactionDetailFragment(blockTransactionItem)
                    sendClickBehaviorToAnalytics("operations - details transaction")
                }
            }
        }

        // A new LinearLayoutManager is set on each call, replacing the earlier one.
        detailTransactionsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        detailTransactionsRecyclerView.adapter = if(viewType.isBySinceLastStatement()) transactionsAdapter else transactionsAdapterByMonth

        // Filters are reset every time a list is drawn, and the badge is set back to zero by the
        // default argument.
        mViewModel.resetFiltersSelected()
        setFiltersIndicator()
    }

    internal fun showInfoButtonMessage() {
        // Sent before the context check, so the click is logged even when no sheet can be shown.
        sendClickBehaviorToAnalytics("operations - bulle info autorisees non facturees")

        // context is null once the fragment is detached, and then no sheet is built.
        context?.let { modalContext ->
            val binding = BottomSheetBinding.inflate(LayoutInflater.from(modalContext))

            binding.textTitleButtonSheetDialog.text =
                getString(R.string.card_detail_authorized_transaction)
            binding.textButtonSheetDialog.text =
                getString(R.string.message_info_bulle_liste_transactions_paragraph1)

            binding.textButtonSheetSecondDialog.visible()
            // The second paragraph is styled as a bullet in the given color, and the third is then
            // appended to the same TextView.
            binding.textButtonSheetSecondDialog.setTextResourcesAsBulletList(
                R.color.dsd_system_T,
                R.string.message_info_bulle_liste_transactions_paragraph2
            )
            binding.textButtonSheetSecondDialog.append(
                getString(
                    R.string.message_info_bulle_liste_transactions_paragraph3
                )
            )
            val bottomSheetDialog = BottomSheetDialog(requireContext())
            bottomSheetDialog.setContentView(binding.root)
            // A tap anywhere on the sheet's content closes it.
            binding.root.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
            bottomSheetDialog.show()
        }
    }

    private fun sendClickBehaviorToAnalytics(label: String) {
        // Category and action are fixed, so events differ only by label.
        AnalyticsHelper.sendActionEvent(
            "Details carte de credit",
            "Details carte de credit",
            "Clic",
            label)
    }

    /**
     * isFirstTime is true only when called from the transactions observer; other callers such as
     * the view dialog report the switch to the host.
     */
    override fun setUpListTransactionsView(isFirstTime: Boolean) {
        // the listener is only notified when this isn't the initial display
        if(!isFirstTime) mListener?.onClickViewButton()

        val isByMonth = mViewModel.transactionListViewType.isByMonth()
        val layoutId = if(isByMonth) {
            binding.detailTransactionsRecyclerViewSinceLastStatement.gone()
            binding.detailTransactionsRecyclerView.visible()
            binding.detailTransactionsRecyclerView
        } else if(!isByMonth) {
            binding.detailTransactionsRecyclerView.gone()
            binding.detailTransactionsRecyclerViewSinceLastStatement.visible()
            binding.detailTransactionsRecyclerViewSinceLastStatement
        } else return

        // Clears any earlier observer on the since-last-statement data, so each call leaves at
        // most one observer from this view owner drawing into that list.
        mViewModel.transactionsAfterLastStatement.removeObservers(viewLifecycleOwner)
        if(isByMonth) {
            mViewModel.transactions.value?.let { transactions ->
                printTransactions(transactions, ViewType.BY_MONTH, layoutId)
            }
        }
        else if(!isByMonth) {
            // The request is made only when no value is cached; the observer registered below
            // draws the list once the data is posted.
            if(mViewModel.transactionsAfterLastStatement.value == null) {
                mViewModel.getTransactionsAfterLastStatement_2()
            }
            // the selected periods are removed from the filters and from the filter count
            mViewModel.filtersSelected.value?.let { filtersSelected ->
                val numberOfPeriods = filtersSelected.periods

                if(!numberOfPeriods.isNullOrEmpty()) {
                    // For example, a count of 5 with 2 selected periods becomes 3. A null count
                    // stays null.
                    mViewModel.filtersCount.value = mViewModel.filtersCount.value?.minus(numberOfPeriods.size)
                }

                // Periods are removed from the selection because this view already covers one
                // fixed period.
                val newFilters = CardDetailsLogic.FiltersLogic.deletePeriodsFromFiltersSelected(filtersSelected)
                mViewModel.setFiltersSelected(newFilters)
            }
            // printTransactions runs for the current value and again on every later emission while
            // this view stays selected and the view lifecycle is active.
            mViewModel.transactionsAfterLastStatement.observe(viewLifecycleOwner) { transactions ->
                printTransactions(transactions, ViewType.SINCE_LAST_STATEMENT, layoutId)
            }
        }
    }

    private fun setFiltersIndicator(filterSelected: Int = 0) {
        val adapter = if(mViewModel.transactionListViewType == ViewType.SINCE_LAST_STATEMENT) transactionsAdapter
            else transactionsAdapterByMonth

        // When items is not null and holds no BlockAction, first throws NoSuchElementException;
        // when the adapter or its items are null, the safe cast yields null and nothing is set.
        adapter?.items?.first{ it is BlockAction }.let { (it as? BlockAction)?.filterCount = filterSelected }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the view has been destroyed, and only sets the badge on the cached adapter to
        // 0 before the binding is released.
        setFiltersIndicator()
        _binding = null
    }

    companion object {
        /**
         * Same resource as the instance title, available without an instance.
         */
        val title: Int
            get() = R.string.card_transactions

        private val LAYOUT = R.layout.fragment_card_transaction_list
        private val LAYOUT_ACCESSIBLE = R.layout.fragment_card_transaction_list_accessibility
    }

    /**
     * Must be implemented by the host activity, because onAttach casts the context to this type.
     */
    interface Listener {
        fun onClickSearchButton()
        fun onClickViewButton()
        fun onClickFilterButton()
        fun launchTransactionDetailFragment(blockTransactionItem: BlockTransactionItem)
    }
}
