/*
 * Lets payment screen code read views through one object whichever of two inflated layouts is
 * present. Each property is resolved once at construction, so the adapter must be built after the
 * binding it wraps exists and rebuilt if that binding is replaced. Every property is nullable, so
 * callers must use safe calls.
 */
package com.gardebex.mobile.ui.detailscarte.payment

import android.view.ViewGroup
import com.gardebex.mobile.databinding.FragmentCardDetailsPaymentAccessibilityBinding
import com.gardebex.mobile.databinding.FragmentCardDetailsPaymentBinding

/**
 * Exposes the views of whichever payment layout binding is present,
 * taking the standard layout's view first and the accessibility layout's view otherwise.
 */
class FragmentCardDetailsPaymentBindingAdapter (
    fragmentCardDetailsPaymentBinding: FragmentCardDetailsPaymentBinding?,
    fragmentCardDetailsPaymentAccessibilityBinding: FragmentCardDetailsPaymentAccessibilityBinding?) {
    /**
     * Null only when both bindings are null; each later property then resolves to null too.
     */
    val root: ViewGroup? = fragmentCardDetailsPaymentBinding?.root ?: fragmentCardDetailsPaymentAccessibilityBinding?.root

    /**
     * The fallback is chosen per property: if the standard binding is present but this view is
     * null there, the accessibility binding's view is used.
     */
    val cardDetPaymentTotalDu = fragmentCardDetailsPaymentBinding?.cardDetPaymentTotalDu ?: fragmentCardDetailsPaymentAccessibilityBinding?.cardDetPaymentTotalDu

    val cardDetPaymentITextCard1 = fragmentCardDetailsPaymentBinding?.cardDetPaymentITextCard1 ?: fragmentCardDetailsPaymentAccessibilityBinding?.cardDetPaymentITextCard1

    val cardDetPaymentITextCard2 = fragmentCardDetailsPaymentBinding?.cardDetPaymentITextCard2 ?: fragmentCardDetailsPaymentAccessibilityBinding?.cardDetPaymentITextCard2

    val cardDetPaymentITextCard3 = fragmentCardDetailsPaymentBinding?.cardDetPaymentITextCard3 ?: fragmentCardDetailsPaymentAccessibilityBinding?.cardDetPaymentITextCard3

    val cardDetPaymentLblDueDate = fragmentCardDetailsPaymentBinding?.cardDetPaymentLblDueDate ?: fragmentCardDetailsPaymentAccessibilityBinding?.cardDetPaymentLblDueDate

    val cardDetPaymentCurrentDuBalance = fragmentCardDetailsPaymentBinding?.cardDetPaymentCurrentDuBalance ?: fragmentCardDetailsPaymentAccessibilityBinding?.cardDetPaymentCurrentDuBalance

    val cardDetPaymentBtnContinue = fragmentCardDetailsPaymentBinding?.cardDetPaymentBtnContinue ?: fragmentCardDetailsPaymentAccessibilityBinding?.cardDetPaymentBtnContinue

    val cardDetPaymentAlertTransfer = fragmentCardDetailsPaymentBinding?.cardDetPaymentAlertTransfer ?: fragmentCardDetailsPaymentAccessibilityBinding?.cardDetPaymentAlertTransfer

    /**
     * Read only from the standard binding, so it is null whenever the accessibility layout is the
     * one in use.
     */
    val cardDetPaymentIcEcheance = fragmentCardDetailsPaymentBinding?.cardDetPaymentIcEcheance

    /**
     * Like the due-date icon, this has no accessibility fallback, and callers must tolerate null.
     */
    val cardDetPaymentTipsLayout = fragmentCardDetailsPaymentBinding?.cardDetPaymentTipsLayout

    val cardDetPaymentAlertDescription = fragmentCardDetailsPaymentBinding?.cardDetPaymentAlertDescription ?: fragmentCardDetailsPaymentAccessibilityBinding?.cardDetPaymentAlertDescription

    val cardDetPaymentEnterCustomAmount = fragmentCardDetailsPaymentBinding?.cardDetPaymentEnterCustomAmount ?: fragmentCardDetailsPaymentAccessibilityBinding?.cardDetPaymentEnterCustomAmount

    val cardDetPaymentScrollView = fragmentCardDetailsPaymentBinding?.cardDetPaymentScrollView ?: fragmentCardDetailsPaymentAccessibilityBinding?.cardDetPaymentScrollView

    val cardDetPaymentLblCurrentBalance = fragmentCardDetailsPaymentBinding?.cardDetPaymentLblCurrentBalance ?: fragmentCardDetailsPaymentAccessibilityBinding?.cardDetPaymentLblCurrentBalance
}
