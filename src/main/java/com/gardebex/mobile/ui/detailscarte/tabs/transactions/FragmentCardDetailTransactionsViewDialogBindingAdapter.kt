/*
 * Exposes the views of a transaction dialog through one object, whichever of two generated
 * bindings was inflated: the standard layout or the accessibility layout. Each property is
 * resolved once, at construction, by taking the standard binding's view and falling back to the
 * accessibility binding's view when the first is null. Callers read views from this adapter
 * instead of branching on which layout is in use.
 */
package com.gardebex.mobile.ui.detailscarte.tabs.transactions

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.gardebex.mobile.databinding.ViewDialogFragmentCardTransactionAccessibilityBinding
import com.gardebex.mobile.databinding.ViewDialogFragmentCardTransactionBinding

/**
 * Pass the binding that was actually inflated and null for the other. If both are non-null the
 * standard binding wins, and if both are null every property is null.
 */
class FragmentCardDetailTransactionsViewDialogBindingAdapter(
        viewDialogFragmentCardTransactionBinding: ViewDialogFragmentCardTransactionBinding?,
        viewDialogFragmentCardTransactionAccessibilityBinding: ViewDialogFragmentCardTransactionAccessibilityBinding?) {

    /**
     * Each declared type must accept the view from both bindings, so a view added here needs the
     * same id and a compatible class in both layouts.
     */
    val root: ConstraintLayout? = viewDialogFragmentCardTransactionBinding?.root ?: viewDialogFragmentCardTransactionAccessibilityBinding?.root
    val viewDialogFragmentTitle: TextView? = viewDialogFragmentCardTransactionBinding?.viewDialogFragmentTitle ?: viewDialogFragmentCardTransactionAccessibilityBinding?.viewDialogFragmentTitle
    val viewDialogFragmentRadioGroupSeparator: View? = viewDialogFragmentCardTransactionBinding?.viewDialogFragmentRadioGroupSeparator ?: viewDialogFragmentCardTransactionAccessibilityBinding?.viewDialogFragmentRadioGroupSeparator
    val viewDialogFragmentRadioGroup: RadioGroup? = viewDialogFragmentCardTransactionBinding?.viewDialogFragmentRadioGroup ?: viewDialogFragmentCardTransactionAccessibilityBinding?.viewDialogFragmentRadioGroup
    val viewDialogFragmentRadioButtonMonth: RadioButton? = viewDialogFragmentCardTransactionBinding?.viewDialogFragmentRadioButtonMonth ?: viewDialogFragmentCardTransactionAccessibilityBinding?.viewDialogFragmentRadioButtonMonth
    val viewDialogFragmentRadioButtonAfterStatement: RadioButton? = viewDialogFragmentCardTransactionBinding?.viewDialogFragmentRadioButtonAfterStatement ?: viewDialogFragmentCardTransactionAccessibilityBinding?.viewDialogFragmentRadioButtonAfterStatement
    val viewDialogFragmentButtonCancel: TextView? = viewDialogFragmentCardTransactionBinding?.viewDialogFragmentButtonCancel ?: viewDialogFragmentCardTransactionAccessibilityBinding?.viewDialogFragmentButtonCancel
    val viewDialogFragmentButtonConfirm: TextView? = viewDialogFragmentCardTransactionBinding?.viewDialogFragmentButtonConfirm ?: viewDialogFragmentCardTransactionAccessibilityBinding?.viewDialogFragmentButtonConfirm
}
