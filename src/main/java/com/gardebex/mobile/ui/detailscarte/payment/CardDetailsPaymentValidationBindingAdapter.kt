/*
 * Exposes one set of views for the payment-validation screen over two generated view bindings, a
 * standard one and an accessibility one, so screen code can use whichever layout was inflated
 * without checking which. Every property is resolved once, at construction, by the same rule: take
 * the view from the standard binding, else fall back to the accessibility binding, else null.
 * Because resolution happens only then, the adapter has to be built after inflation and built
 * again if a binding is replaced.
 */
package com.gardebex.mobile.ui.detailscarte.payment

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.MotionLayout

import com.gardebex.dsd.alerts.DsdAlert
import com.gardebex.dsd.buttons.swipe.DsdSwipeButton
import com.gardebex.mobile.databinding.FragmentCardDetailsPaymentValidationAccessibilityBinding
import com.gardebex.mobile.databinding.FragmentCardDetailsPaymentValidationBinding
import com.gardebex.mobile.ui.views.texts.BalanceText
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

/**
 * Both arguments are nullable and neither is required. When both are given, the standard binding
 * wins for every view it holds, and the accessibility binding is read only where the standard side
 * yields null. When neither is given, every property, root included, is null. For example, passing
 * (null, accessibilityBinding) makes each property read from accessibilityBinding.
 */
class CardDetailsPaymentValidationBindingAdapter(
    fragmentCardDetailsPaymentValidationBinding: FragmentCardDetailsPaymentValidationBinding?,
    fragmentCardDetailsPaymentValidationAccessibilityBinding: FragmentCardDetailsPaymentValidationAccessibilityBinding?
) {
    /**
     * root follows the same fallback, so it is the top-level view of whichever binding is chosen,
     * and it is null only when both bindings are null.
     */
    val root: View? = fragmentCardDetailsPaymentValidationBinding?.root ?: fragmentCardDetailsPaymentValidationAccessibilityBinding?.root
    /**
     * Each property is typed as a shared type such as TextView or ViewGroup, so both bindings'
     * fields must be assignable to it, and callers see only that type's API whichever layout
     * supplied the view.
     */
    val cardDetPaymentValidationAccordDLabel: TextView? = fragmentCardDetailsPaymentValidationBinding?.cardDetPaymentValidationAccordDLabel ?: fragmentCardDetailsPaymentValidationAccessibilityBinding?.cardDetPaymentValidationAccordDLabel
    val cardDetPaymentValidationAccountCaisse: TextView? = fragmentCardDetailsPaymentValidationBinding?.cardDetPaymentValidationAccountCaisse ?: fragmentCardDetailsPaymentValidationAccessibilityBinding?.cardDetPaymentValidationAccountCaisse
    val cardDetPaymentValidationAccountFromCardView: MaterialCardView? = fragmentCardDetailsPaymentValidationBinding?.cardDetPaymentValidationAccountFromCardView ?: fragmentCardDetailsPaymentValidationAccessibilityBinding?.cardDetPaymentValidationAccountFromCardView
    val cardDetPaymentValidationAccountFromLayout: ViewGroup? = fragmentCardDetailsPaymentValidationBinding?.cardDetPaymentValidationAccountFromLayout ?: fragmentCardDetailsPaymentValidationAccessibilityBinding?.cardDetPaymentValidationAccountFromLayout
    val cardDetPaymentValidationAccountToName: TextView? = fragmentCardDetailsPaymentValidationBinding?.cardDetPaymentValidationAccountToName ?: fragmentCardDetailsPaymentValidationAccessibilityBinding?.cardDetPaymentValidationAccountToName
    val cardDetPaymentValidationAccountToNumber: TextView? = fragmentCardDetailsPaymentValidationBinding?.cardDetPaymentValidationAccountToNumber ?: fragmentCardDetailsPaymentValidationAccessibilityBinding?.cardDetPaymentValidationAccountToNumber
    val cardDetPaymentValidationAlertDescription: DsdAlert? = fragmentCardDetailsPaymentValidationBinding?.cardDetPaymentValidationAlertDescription ?: fragmentCardDetailsPaymentValidationAccessibilityBinding?.cardDetPaymentValidationAlertDescription
    /**
     * Typed as BalanceText rather than TextView, so both layouts must declare this view with that
     * class or a subclass of it.
     */
    val cardDetPaymentValidationAmount: BalanceText? = fragmentCardDetailsPaymentValidationBinding?.cardDetPaymentValidationAmount ?: fragmentCardDetailsPaymentValidationAccessibilityBinding?.cardDetPaymentValidationAmount
    val cardDetPaymentValidationConfirmationRetour: MaterialButton? = fragmentCardDetailsPaymentValidationBinding?.cardDetPaymentValidationConfirmationRetour ?: fragmentCardDetailsPaymentValidationAccessibilityBinding?.cardDetPaymentValidationConfirmationRetour
    val cardDetPaymentValidationConfirmationText: AppCompatTextView? = fragmentCardDetailsPaymentValidationBinding?.cardDetPaymentValidationConfirmationText ?: fragmentCardDetailsPaymentValidationAccessibilityBinding?.cardDetPaymentValidationConfirmationText
    val cardDetPaymentValidationConfirmationTextNumber: AppCompatTextView? = fragmentCardDetailsPaymentValidationBinding?.cardDetPaymentValidationConfirmationTextNumber ?: fragmentCardDetailsPaymentValidationAccessibilityBinding?.cardDetPaymentValidationConfirmationTextNumber
    /**
     * The container is typed as MotionLayout, so both layouts must use MotionLayout or a subclass
     * of it at this id.
     */
    val cardDetPaymentValidationContainer: MotionLayout? = fragmentCardDetailsPaymentValidationBinding?.cardDetPaymentValidationContainer ?: fragmentCardDetailsPaymentValidationAccessibilityBinding?.cardDetPaymentValidationContainer
    val cardDetPaymentValidationDate: TextView? = fragmentCardDetailsPaymentValidationBinding?.cardDetPaymentValidationDate ?: fragmentCardDetailsPaymentValidationAccessibilityBinding?.cardDetPaymentValidationDate
    val cardDetPaymentValidationDescription: TextView? = fragmentCardDetailsPaymentValidationBinding?.cardDetPaymentValidationDescription ?: fragmentCardDetailsPaymentValidationAccessibilityBinding?.cardDetPaymentValidationDescription
    val cardDetPaymentValidationIcon: ImageView? = fragmentCardDetailsPaymentValidationBinding?.cardDetPaymentValidationIcon ?: fragmentCardDetailsPaymentValidationAccessibilityBinding?.cardDetPaymentValidationIcon
    val cardDetPaymentValidationIconError: ImageView? = fragmentCardDetailsPaymentValidationBinding?.cardDetPaymentValidationIconError ?: fragmentCardDetailsPaymentValidationAccessibilityBinding?.cardDetPaymentValidationIconError
    /**
     * The property name differs from the binding field it reads, paymentPostdateAccountEditIcon.
     * Callers use cardDetPaymentPostDateEditIcon, and renaming the layout id means editing both
     * sides of this elvis.
     */
    val cardDetPaymentPostDateEditIcon: ImageView? =
        fragmentCardDetailsPaymentValidationBinding?.paymentPostdateAccountEditIcon ?: fragmentCardDetailsPaymentValidationAccessibilityBinding?.paymentPostdateAccountEditIcon
    val cardDetPaymentValidationInsufficientFunds: TextView? = fragmentCardDetailsPaymentValidationBinding?.cardDetPaymentValidationInsufficientFunds ?: fragmentCardDetailsPaymentValidationAccessibilityBinding?.cardDetPaymentValidationInsufficientFunds
    val cardDetPaymentValidationNumFolioTypeAccountNumService: TextView? = fragmentCardDetailsPaymentValidationBinding?.cardDetPaymentValidationNumFolioTypeAccountNumService ?: fragmentCardDetailsPaymentValidationAccessibilityBinding?.cardDetPaymentValidationNumFolioTypeAccountNumService
    /**
     * The swipe control resolves like the others. When both bindings are null it is null, and a
     * listener set on it through a safe call is then skipped.
     */
    val cardDetPaymentValidationSlider: DsdSwipeButton? = fragmentCardDetailsPaymentValidationBinding?.cardDetPaymentValidationSlider ?: fragmentCardDetailsPaymentValidationAccessibilityBinding?.cardDetPaymentValidationSlider
    val cardDetPaymentValidationSolde: TextView? = fragmentCardDetailsPaymentValidationBinding?.cardDetPaymentValidationSolde ?: fragmentCardDetailsPaymentValidationAccessibilityBinding?.cardDetPaymentValidationSolde
    val cardDetPaymentValidationUpdateAmount: MaterialButton? = fragmentCardDetailsPaymentValidationBinding?.cardDetPaymentValidationUpdateAmount ?: fragmentCardDetailsPaymentValidationAccessibilityBinding?.cardDetPaymentValidationUpdateAmount
    /**
     * A view added to both layouts needs a matching fallback line like this one, or the adapter
     * will not expose it.
     */
    val cardDetPaymentValidationVerificationLabel: TextView? = fragmentCardDetailsPaymentValidationBinding?.cardDetPaymentValidationVerificationLabel ?: fragmentCardDetailsPaymentValidationAccessibilityBinding?.cardDetPaymentValidationVerificationLabel
}
