/*
 * Presents the card transaction dialog's cancel and confirm controls and its radio group as one
 * set of nullable properties, whichever of the two bindings was inflated. Each property prefers
 * the first binding and falls back to the accessibility binding only when the first binding or
 * that view is null. Everything is read at construction, so a new adapter is needed after the
 * bindings change.
 */
package com.gardebex.mobile.ui.detailscarte.tabs.transactions

import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.gardebex.mobile.databinding.ViewDialogFragmentCardTransactionAccessibilityBinding
import com.gardebex.mobile.databinding.ViewDialogFragmentCardTransactionBinding

class ViewDialogFragmentCardTransactionBindingAdapter(
    viewDialogFragmentCardTransactionBinding: ViewDialogFragmentCardTransactionBinding?,
    viewDialogFragmentCardTransactionAccessibilityBinding: ViewDialogFragmentCardTransactionAccessibilityBinding?
) {
    val root: ConstraintLayout? =
        viewDialogFragmentCardTransactionBinding?.root ?: viewDialogFragmentCardTransactionAccessibilityBinding?.root

    /**
     * Cancel and confirm are typed as TextView, so both layouts must declare them as TextView or
     * one of its subclasses.
     */
    val viewDialogFragmentButtonCancel: TextView? =
        viewDialogFragmentCardTransactionBinding?.viewDialogFragmentButtonCancel ?: viewDialogFragmentCardTransactionAccessibilityBinding?.viewDialogFragmentButtonCancel

    val viewDialogFragmentButtonConfirm: TextView? =
        viewDialogFragmentCardTransactionBinding?.viewDialogFragmentButtonConfirm ?: viewDialogFragmentCardTransactionAccessibilityBinding?.viewDialogFragmentButtonConfirm

    /**
     * Checking one radio button through this reference updates the group that the chosen layout
     * puts it in.
     */
    val viewDialogFragmentRadioButtonAfterStatement: RadioButton? =
        viewDialogFragmentCardTransactionBinding?.viewDialogFragmentRadioButtonAfterStatement ?: viewDialogFragmentCardTransactionAccessibilityBinding?.viewDialogFragmentRadioButtonAfterStatement

    val viewDialogFragmentRadioButtonMonth: RadioButton? =
        viewDialogFragmentCardTransactionBinding?.viewDialogFragmentRadioButtonMonth ?: viewDialogFragmentCardTransactionAccessibilityBinding?.viewDialogFragmentRadioButtonMonth

    /**
     * For the radio group to behave the same in both layouts, each layout has to place both radio
     * buttons inside this group.
     */
    val viewDialogFragmentRadioGroup: RadioGroup? =
        viewDialogFragmentCardTransactionBinding?.viewDialogFragmentRadioGroup ?: viewDialogFragmentCardTransactionAccessibilityBinding?.viewDialogFragmentRadioGroup
}
