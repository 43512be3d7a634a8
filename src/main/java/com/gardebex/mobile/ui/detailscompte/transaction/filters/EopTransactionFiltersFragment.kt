/*
 * Shows the transaction filter bottom sheet and returns the chosen filters to the caller through
 * the FragmentManager result API. showEopTransactionFilters packs the current filters into the
 * arguments, shows the sheet and registers a listener for REQUEST_FILTER. onViewCreated reads
 * those arguments into the view model, whose uiFilterList feeds the chip adapter. Apply asks the
 * view model for the final FilterList, sends it under REQUEST_FILTER and dismisses. Clear only
 * resets the selection inside the sheet, and closing through the toolbar sends no result.
 */
package com.gardebex.mobile.ui.detailscompte.transaction.filters

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.detailscompte.model.Filter
import com.gardebex.mobile.data.local.detailscompte.model.FilterList
import com.gardebex.mobile.databinding.FragmentEopTransactionFiltersBinding
import com.gardebex.mobile.ui.SMDFullScreenBottomSheet
import com.gardebex.mobile.ui.detailscompte.transaction.EopTransactionsAnalytics

private const val ARGUMENT_FILTER_LIST = "ARGUMENT_FILTER_LIST"
private const val REQUEST_FILTER = "REQUEST_FILTER"
/**
 * Same string as ARGUMENT_FILTER_LIST, so the fragment reads exactly the entry that
 * showEopTransactionFilters wrote into its arguments.
 */
private const val ARGUMENT_SELECTED_FILTER_LIST = "ARGUMENT_FILTER_LIST"

class EopTransactionFiltersFragment : SMDFullScreenBottomSheet<FragmentEopTransactionFiltersBinding>() {

    /**
     * Created on first use and scoped to this fragment, so it survives configuration changes of
     * the sheet.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(EopTransactionFiltersViewModel::class.java) }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentEopTransactionFiltersBinding {
        return FragmentEopTransactionFiltersBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.eopFilterToolbar.apply {
            title =
                context?.getString(R.string.card_details_transaction_filters_fragment_title)
                    ?: ""
            setNavigationIcon(R.drawable.ic_close_dsd)
            setNavigationOnClickListener {
                dismiss()
            }
        }
        binding.clearFilterButton.setOnClickListener {
            viewModel.clearFilterSelection()
        }
        binding.applyFilterButton.setOnClickListener {
            val expandTransactionBottomSheetDialogFragment = Bundle()
            val filterList = viewModel.applyAndReturnFilter()
            expandTransactionBottomSheetDialogFragment.putSerializable(
                ARGUMENT_FILTER_LIST,
                filterList
            )
            // Analytics fire only when at least one filter is selected, but the result is sent
            // either way, so an empty selection still reaches the caller.
            if (filterList.filterList.filter { it.isSelected }
                            .isNotEmpty()) {
                EopTransactionsAnalytics.filterApplied(filterList.filterList)
            }
            // The sheet is shown through the caller's FragmentManager, so parentFragmentManager is
            // that manager and the listener registered in showEopTransactionFilters receives this
            // bundle.
            parentFragmentManager.setFragmentResult(
                REQUEST_FILTER,
                expandTransactionBottomSheetDialogFragment
            )
            dismiss()
        }
        val filterAdapter = EopTransactionFilterAdapter()
        binding.filterRecyclerView.adapter = filterAdapter
        // Observed with viewLifecycleOwner so updates stop once the sheet's view is destroyed.
        viewModel.uiFilterList.observe(viewLifecycleOwner) { uiFilterList ->
            filterAdapter.update(uiFilterList)
        }

        @Suppress("DEPRECATION")
        arguments?.let { bundle ->
            val selectedFilterList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(ARGUMENT_SELECTED_FILTER_LIST, FilterList::class.java)
            } else {
                bundle.getSerializable(ARGUMENT_SELECTED_FILTER_LIST) as? FilterList
            }
            selectedFilterList?.filterList?.let {
                viewModel.updatedFilterUiFromFilterDomain(it)
            }
        }
    }

    companion object {
        val TAG = "EopTransactionFiltersFragment"

        fun newInstance(): EopTransactionFiltersFragment = EopTransactionFiltersFragment()
    }
}

fun FragmentManager.showEopTransactionFilters(
    filterList: List<Filter>,
    lifecycleOwner: LifecycleOwner,
    selectedFilterListener: (List<Filter>) -> Unit
): EopTransactionFiltersFragment {
    val expandTransactionBottomSheetDialogFragment = EopTransactionFiltersFragment.newInstance()

    // Create bundle to pass in the fragment
    val filterBundle = Bundle()
    filterBundle.putSerializable(ARGUMENT_FILTER_LIST, FilterList(filterList))
    expandTransactionBottomSheetDialogFragment.arguments = filterBundle

    // Show the bottom sheet fragments
    expandTransactionBottomSheetDialogFragment.show(
        this,
        EopTransactionFiltersFragment.TAG
    )

    // Bound to lifecycleOwner, so the result is delivered only while that owner is at least
    // started. Registering again with the same key replaces the earlier listener.
    setFragmentResultListener(
        REQUEST_FILTER,
        lifecycleOwner
    ) { _: String, bundle: Bundle ->
        @Suppress("DEPRECATION")
        val resultFilterList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(ARGUMENT_FILTER_LIST, FilterList::class.java)
        } else {
            bundle.getSerializable(ARGUMENT_FILTER_LIST) as? FilterList
        }
        // A result without a readable FilterList is dropped and the callback is not called.
        resultFilterList?.let { selectedFilterListener(it.filterList) }
    }

    return expandTransactionBottomSheetDialogFragment
}
