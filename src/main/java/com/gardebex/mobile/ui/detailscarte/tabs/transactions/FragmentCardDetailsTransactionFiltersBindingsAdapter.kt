/*
 * Gives the transaction filters screen one set of views to work with, whichever of its two
 * generated bindings was inflated. Every property is resolved once, at construction, by the same
 * rule: take the view from the first binding, and fall back to the accessibility binding only when
 * the first binding or that view is null. If both bindings are given, the first wins for every
 * view. If both are null, every property is null. Since the views are stored in vals, a new
 * adapter is needed whenever the bindings are recreated.
 */
package com.gardebex.mobile.ui.detailscarte.tabs.transactions

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.gardebex.mobile.databinding.FragmentCardDetailsTransactionFiltersAccessibilityBinding
import com.gardebex.mobile.databinding.FragmentCardDetailsTransactionFiltersBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.ChipGroup

/**
 * Neither argument is required, so callers must still null-check each property before use.
 */
class FragmentCardDetailsTransactionFiltersBindingsAdapter(
    fragmentCardDetailsTransactionFiltersBinding: FragmentCardDetailsTransactionFiltersBinding?,
    fragmentCardDetailsTransactionFiltersAccessibilityBinding: FragmentCardDetailsTransactionFiltersAccessibilityBinding?
) {
    /**
     * Typed as ConstraintLayout, so this assignment compiles only while the root of each layout is
     * a ConstraintLayout.
     */
    val root: ConstraintLayout? =
        fragmentCardDetailsTransactionFiltersBinding?.root ?: fragmentCardDetailsTransactionFiltersAccessibilityBinding?.root

    /**
     * The fallback is per view: a null view from the first binding can be replaced by the same
     * view from the accessibility binding.
     */
    val filterScrollContainer: FrameLayout? =
        fragmentCardDetailsTransactionFiltersBinding?.filterScrollContainer ?: fragmentCardDetailsTransactionFiltersAccessibilityBinding?.filterScrollContainer

    val detenteursTransactionsLabel: TextView? =
        fragmentCardDetailsTransactionFiltersBinding?.detenteursTransactionsLabel ?: fragmentCardDetailsTransactionFiltersAccessibilityBinding?.detenteursTransactionsLabel

    /**
     * Both layouts must keep this id as a ChipGroup, or the shared declared type no longer fits
     * both branches of the elvis.
     */
    val detenteursTransactionsChipsGroup: ChipGroup? =
        fragmentCardDetailsTransactionFiltersBinding?.detenteursTransactionsChipsGroup ?: fragmentCardDetailsTransactionFiltersAccessibilityBinding?.detenteursTransactionsChipsGroup

    val transactionsTypeTitle: TextView? =
        fragmentCardDetailsTransactionFiltersBinding?.transactionsTypeTitle ?: fragmentCardDetailsTransactionFiltersAccessibilityBinding?.transactionsTypeTitle

    val filtersTypesGroup: ChipGroup? =
        fragmentCardDetailsTransactionFiltersBinding?.filtersTypesGroup ?: fragmentCardDetailsTransactionFiltersAccessibilityBinding?.filtersTypesGroup

    val transactionsPeriodsTitle: TextView? =
        fragmentCardDetailsTransactionFiltersBinding?.transactionsPeriodsTitle ?: fragmentCardDetailsTransactionFiltersAccessibilityBinding?.transactionsPeriodsTitle

    /**
     * Like the other chip groups, this is the group object itself, so chips added to it later are
     * visible through this reference.
     */
    val filtersPeriodsGroup: ChipGroup? =
        fragmentCardDetailsTransactionFiltersBinding?.filtersPeriodsGroup ?: fragmentCardDetailsTransactionFiltersAccessibilityBinding?.filtersPeriodsGroup

    val transactionsSubtypeTitle: TextView? =
        fragmentCardDetailsTransactionFiltersBinding?.transactionsSubtypeTitle ?: fragmentCardDetailsTransactionFiltersAccessibilityBinding?.transactionsSubtypeTitle

    /**
     * The subtype group follows the same rule, so renaming its id in only one layout breaks this
     * line.
     */
    val filtersSubTypesGroup: ChipGroup? =
        fragmentCardDetailsTransactionFiltersBinding?.filtersSubTypesGroup ?: fragmentCardDetailsTransactionFiltersAccessibilityBinding?.filtersSubTypesGroup

    val buttonsLinearLayout: LinearLayout? =
        fragmentCardDetailsTransactionFiltersBinding?.buttonsLinearLayout ?: fragmentCardDetailsTransactionFiltersAccessibilityBinding?.buttonsLinearLayout

    /**
     * Both buttons come from the same binding whenever the first binding is non-null and holds
     * them.
     */
    val deleteAllButton: MaterialButton? =
        fragmentCardDetailsTransactionFiltersBinding?.deleteAllButton ?: fragmentCardDetailsTransactionFiltersAccessibilityBinding?.deleteAllButton

    /**
     * A listener set on this reference attaches only to the button of the binding that was chosen.
     */
    val applyButton: MaterialButton? =
        fragmentCardDetailsTransactionFiltersBinding?.applyButton ?: fragmentCardDetailsTransactionFiltersAccessibilityBinding?.applyButton
}
