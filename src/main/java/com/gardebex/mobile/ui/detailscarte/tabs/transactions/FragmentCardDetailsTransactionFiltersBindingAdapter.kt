/*
 * Gives the transaction filter screen one set of view references that works whether its standard
 * or its accessibility layout binding was inflated. Each property is computed once when the
 * adapter is built. It prefers the standard binding and falls back to the accessibility one, so
 * code that wires the filter chips and buttons can stay the same for both layouts.
 */
package com.gardebex.mobile.ui.detailscarte.tabs.transactions

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.gardebex.mobile.databinding.FragmentCardDetailsTransactionFiltersAccessibilityBinding
import com.gardebex.mobile.databinding.FragmentCardDetailsTransactionFiltersBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.ChipGroup

/**
 * For example, constructing it with (null, accessibilityBinding) makes applyButton and every other
 * property the accessibility layout's view, while (binding, null) makes them all come from the
 * standard layout.
 */
class FragmentCardDetailsTransactionFiltersBindingAdapter(
        fragmentCardDetailsTransactionFiltersBinding: FragmentCardDetailsTransactionFiltersBinding?,
        fragmentCardDetailsTransactionFiltersAccessibilityBinding: FragmentCardDetailsTransactionFiltersAccessibilityBinding?
) {
    /**
     * The Elvis operator decides the fallback separately for each property. A null view from the
     * standard binding is replaced by the accessibility binding's view rather than left null.
     */
    val root: ConstraintLayout? = fragmentCardDetailsTransactionFiltersBinding?.root ?: fragmentCardDetailsTransactionFiltersAccessibilityBinding?.root
    val applyButton: MaterialButton? = fragmentCardDetailsTransactionFiltersBinding?.applyButton ?: fragmentCardDetailsTransactionFiltersAccessibilityBinding?.applyButton
    val deleteAllButton: MaterialButton? = fragmentCardDetailsTransactionFiltersBinding?.deleteAllButton ?: fragmentCardDetailsTransactionFiltersAccessibilityBinding?.deleteAllButton
    val detenteursTransactionsChipsGroup: ChipGroup? = fragmentCardDetailsTransactionFiltersBinding?.detenteursTransactionsChipsGroup ?: fragmentCardDetailsTransactionFiltersAccessibilityBinding?.detenteursTransactionsChipsGroup
    val detenteursTransactionsLabel: TextView? = fragmentCardDetailsTransactionFiltersBinding?.detenteursTransactionsLabel ?: fragmentCardDetailsTransactionFiltersAccessibilityBinding?.detenteursTransactionsLabel
    /**
     * These references are captured at construction, so a later re-inflation or rebinding needs a
     * new adapter instance.
     */
    val filtersPeriodsGroup: ChipGroup? = fragmentCardDetailsTransactionFiltersBinding?.filtersPeriodsGroup ?: fragmentCardDetailsTransactionFiltersAccessibilityBinding?.filtersPeriodsGroup
    val filtersSubTypesGroup: ChipGroup? = fragmentCardDetailsTransactionFiltersBinding?.filtersSubTypesGroup ?: fragmentCardDetailsTransactionFiltersAccessibilityBinding?.filtersSubTypesGroup
    val filtersTypesGroup: ChipGroup? = fragmentCardDetailsTransactionFiltersBinding?.filtersTypesGroup ?: fragmentCardDetailsTransactionFiltersAccessibilityBinding?.filtersTypesGroup
    val transactionsPeriodsTitle: TextView? = fragmentCardDetailsTransactionFiltersBinding?.transactionsPeriodsTitle ?: fragmentCardDetailsTransactionFiltersAccessibilityBinding?.transactionsPeriodsTitle
    val transactionsSubtypeTitle: TextView? = fragmentCardDetailsTransactionFiltersBinding?.transactionsSubtypeTitle ?: fragmentCardDetailsTransactionFiltersAccessibilityBinding?.transactionsSubtypeTitle
}
