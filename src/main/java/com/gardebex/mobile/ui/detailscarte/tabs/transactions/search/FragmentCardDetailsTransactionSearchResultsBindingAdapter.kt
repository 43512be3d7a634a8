/*
 * Wraps the two alternative view bindings of the transaction search results screen, a standard one
 * and an accessibility one, and exposes their shared views through one set of nullable properties.
 * Each property takes the view from the standard binding when it is present and falls back to the
 * accessibility binding, so callers can use whichever layout was inflated.
 */
package com.gardebex.mobile.ui.detailscarte.tabs.transactions.search

import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.gardebex.dsd.textfield.DsdTextInputField
import com.gardebex.mobile.databinding.FragmentCardDetailsTransactionSearchResultsAccessibilityBinding
import com.gardebex.mobile.databinding.FragmentCardDetailsTransactionSearchResultsBinding

class FragmentCardDetailsTransactionSearchResultsBindingAdapter(
    val fragmentCardDetailsTransactionSearchResultsBinding: FragmentCardDetailsTransactionSearchResultsBinding?,
    val fragmentCardDetailsTransactionSearchResultsAccessibilityBinding:
        FragmentCardDetailsTransactionSearchResultsAccessibilityBinding?,
) {
    /**
     * If both bindings are null, every property is null; if both are given, the standard binding's
     * views win.
     */
    val root: View? = fragmentCardDetailsTransactionSearchResultsBinding?.root ?: fragmentCardDetailsTransactionSearchResultsAccessibilityBinding?.root

    val transactionSearchResultView: DsdTextInputField? =
        fragmentCardDetailsTransactionSearchResultsBinding?.transactionSearchResultView
            ?: fragmentCardDetailsTransactionSearchResultsAccessibilityBinding?.transactionSearchResultView

    val transactionSearchFilterButton: Button? =
        fragmentCardDetailsTransactionSearchResultsBinding?.transactionSearchFilterButton
            ?: fragmentCardDetailsTransactionSearchResultsAccessibilityBinding?.transactionSearchFilterButton

    val searchTransactionsRecyclerView: RecyclerView? =
        fragmentCardDetailsTransactionSearchResultsBinding?.searchTransactionsRecyclerView
            ?: fragmentCardDetailsTransactionSearchResultsAccessibilityBinding?.searchTransactionsRecyclerView
}
