/*
 * Lets screen code reach the views of the prepaid reload layout without knowing which of two
 * generated bindings, standard or accessibility, was inflated. Each property reads the view from
 * the standard binding first and falls back to the accessibility binding through the elvis
 * operator, so whichever binding is non-null supplies it. All values are captured at construction,
 * so the adapter must be built after inflation and built again if the binding changes.
 */
package com.gardebex.mobile.ui.detailscarte.payment

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import com.gardebex.dsd.alerts.DsdAlert
import com.gardebex.mobile.databinding.PrepaidDetailsReloadFragmentAccessibilityBinding
import com.gardebex.mobile.databinding.PrepaidDetailsReloadFragmentBinding
import com.gardebex.mobile.ui.views.TrimmedTextView
import com.gardebex.mobile.ui.views.card.IconTextCard
import com.gardebex.mobile.ui.views.texts.BalanceText
import com.google.android.material.button.MaterialButton

/**
 * Either argument may be null. If both are null, every property is null. If both are given, the
 * standard binding supplies every view the two layouts share.
 */
class PrepaidDetailsReloadFragmentBindingAdapter(
  prepaidDetailsReloadFragmentBinding: PrepaidDetailsReloadFragmentBinding?,
  prepaidDetailsReloadFragmentAccessibilityBinding: PrepaidDetailsReloadFragmentAccessibilityBinding?
) {
    /**
     * This compiles only because both layouts have a ConstraintLayout root, and changing either
     * root type in its XML breaks this line.
     */
    val root: ConstraintLayout? = prepaidDetailsReloadFragmentBinding?.root ?: prepaidDetailsReloadFragmentAccessibilityBinding?.root

    val prePaidCardReloadBtnContinue: MaterialButton? = prepaidDetailsReloadFragmentBinding?.PrePaidCardReloadBtnContinue ?: prepaidDetailsReloadFragmentAccessibilityBinding?.PrePaidCardReloadBtnContinue

    val prePaidCardReloadITextCard1: IconTextCard? = prepaidDetailsReloadFragmentBinding?.PrePaidCardReloadITextCard1 ?: prepaidDetailsReloadFragmentAccessibilityBinding?.PrePaidCardReloadITextCard1

    val prePaidCardReloadITextCard2: IconTextCard? = prepaidDetailsReloadFragmentBinding?.PrePaidCardReloadITextCard2 ?: prepaidDetailsReloadFragmentAccessibilityBinding?.PrePaidCardReloadITextCard2

    val prePaidCardReloadITextCard3: IconTextCard? = prepaidDetailsReloadFragmentBinding?.PrePaidCardReloadITextCard3 ?: prepaidDetailsReloadFragmentAccessibilityBinding?.PrePaidCardReloadITextCard3

    val prePaidCardReloadITextCard4: IconTextCard? = prepaidDetailsReloadFragmentBinding?.PrePaidCardReloadITextCard4 ?: prepaidDetailsReloadFragmentAccessibilityBinding?.PrePaidCardReloadITextCard4

    /**
     * Unlike the other views, the due-date icon is read only from the standard binding. It is
     * therefore null whenever only the accessibility layout is in use, and callers must handle
     * that case.
     */
    val cardDetPaymentIcEcheance: ImageView? = prepaidDetailsReloadFragmentBinding?.cardDetPaymentIcEcheance

    val cardDetPaymentLblDueDate: TrimmedTextView? = prepaidDetailsReloadFragmentBinding?.cardDetPaymentLblDueDate ?: prepaidDetailsReloadFragmentAccessibilityBinding?.cardDetPaymentLblDueDate

    val cardDetPaymentScrollView: NestedScrollView? = prepaidDetailsReloadFragmentBinding?.cardDetPaymentScrollView ?: prepaidDetailsReloadFragmentAccessibilityBinding?.cardDetPaymentScrollView

    val cardDetPaymentTips: DsdAlert? = prepaidDetailsReloadFragmentBinding?.cardDetPaymentTips ?: prepaidDetailsReloadFragmentAccessibilityBinding?.cardDetPaymentTips

    val prepaidReloadCppAmount: BalanceText? = prepaidDetailsReloadFragmentBinding?.prepaidReloadCppAmount ?: prepaidDetailsReloadFragmentAccessibilityBinding?.prepaidReloadCppAmount

    val prepaidReloadCppTotalBalance: TextView? = prepaidDetailsReloadFragmentBinding?.prepaidReloadCppTotalBalance ?: prepaidDetailsReloadFragmentAccessibilityBinding?.prepaidReloadCppTotalBalance

}
