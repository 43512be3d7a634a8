/*
 * Merges two alternative generated bindings of the card details secondary info screen into one set
 * of nullable view references, so calling code can fill either layout through the same properties.
 * All but one property is resolved once, at construction, by reading the standard binding and,
 * where that yields null, the accessibility binding; the values never change afterwards. Callers
 * pass the binding they inflated and may pass null for the other, and if both are null every
 * property is null.
 */
package com.gardebex.mobile.ui.detailscarte.tabs.secondaryinfo

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.gardebex.mobile.databinding.FragmentCardDetailsSecondaryInfoAccessibilityBinding
import com.gardebex.mobile.databinding.FragmentCardDetailsSecondaryInfoBinding

/**
 * Exposes the views of whichever secondary info layout is in use: each view is taken from the
 * standard binding first and falls back to the accessibility binding.
 */
class FragmentCardDetailsTransactionInfoBindingAdapter(
    fragmentCardDetailsSecondaryInfoBinding: FragmentCardDetailsSecondaryInfoBinding?,
    fragmentCardDetailsSecondaryInfoAccessibilityBinding: FragmentCardDetailsSecondaryInfoAccessibilityBinding?
) {
    /**
     * When both bindings are supplied, the standard one wins for each view; the accessibility
     * binding is only read for a view the standard side leaves null.
     */
    val root: View? =
        fragmentCardDetailsSecondaryInfoBinding?.root
            ?: fragmentCardDetailsSecondaryInfoAccessibilityBinding?.root
    /**
     * Because each property is resolved on its own, a null view in the standard binding falls back
     * independently of its siblings, so one adapter can mix views from both bindings.
     */
    val cardDetailsLayout: ConstraintLayout? =
        fragmentCardDetailsSecondaryInfoBinding?.cardDetailsLayout
            ?: fragmentCardDetailsSecondaryInfoAccessibilityBinding?.cardDetailsLayout
    val infoBlockCredit: CardView? =
        fragmentCardDetailsSecondaryInfoBinding?.infoBlockCredit
            ?: fragmentCardDetailsSecondaryInfoAccessibilityBinding?.infoBlockCredit
    /**
     * Unlike the other properties, this one reads only the standard binding, so it is null
     * whenever that binding is null, even if an accessibility binding was passed.
     */
    val infoBlockLimitAvailableCredit: LinearLayout? =
        fragmentCardDetailsSecondaryInfoBinding?.infoBlockLimitAvailableCredit
    val infoDetailTitleAvailableCredit: TextView? =
        fragmentCardDetailsSecondaryInfoBinding?.infoDetailTitleAvailableCredit
            ?: fragmentCardDetailsSecondaryInfoAccessibilityBinding?.infoDetailTitleAvailableCredit
    val infoDetailAmountAvailableCredit: TextView? =
        fragmentCardDetailsSecondaryInfoBinding?.infoDetailAmountAvailableCredit
            ?: fragmentCardDetailsSecondaryInfoAccessibilityBinding?.infoDetailAmountAvailableCredit
    val infoSeparatorFirst: View? =
        fragmentCardDetailsSecondaryInfoBinding?.infoSeparatorFirst
            ?: fragmentCardDetailsSecondaryInfoAccessibilityBinding?.infoSeparatorFirst
    /**
     * Declared as ViewGroup rather than a concrete layout class, so the matching view in either
     * binding only has to be some ViewGroup subtype for the elvis expression to type-check.
     */
    val infoBlockLimitAuthorizedCredit: ViewGroup? =
        fragmentCardDetailsSecondaryInfoBinding?.infoBlockLimitAuthorizedCredit
            ?: fragmentCardDetailsSecondaryInfoAccessibilityBinding?.infoBlockLimitAuthorizedCredit
    val infoDetailTitleLimitAuthorizedCredit: TextView? =
        fragmentCardDetailsSecondaryInfoBinding?.infoDetailTitleLimitAuthorizedCredit
            ?: fragmentCardDetailsSecondaryInfoAccessibilityBinding?.infoDetailTitleLimitAuthorizedCredit
    val infoDetailAmountLimitAuthorizedCredit: TextView? =
        fragmentCardDetailsSecondaryInfoBinding?.infoDetailAmountLimitAuthorizedCredit
            ?: fragmentCardDetailsSecondaryInfoAccessibilityBinding?.infoDetailAmountLimitAuthorizedCredit
    val infoSeparatorSecond: View? =
        fragmentCardDetailsSecondaryInfoBinding?.infoSeparatorSecond
            ?: fragmentCardDetailsSecondaryInfoAccessibilityBinding?.infoSeparatorSecond
    val infoBlockAnnualInterestRate: ViewGroup? =
        fragmentCardDetailsSecondaryInfoBinding?.infoBlockAnnualInterestRate
            ?: fragmentCardDetailsSecondaryInfoAccessibilityBinding?.infoBlockAnnualInterestRate
    val infoDetailTitleAnnualInterestRate: TextView? =
        fragmentCardDetailsSecondaryInfoBinding?.infoDetailTitleAnnualInterestRate
            ?: fragmentCardDetailsSecondaryInfoAccessibilityBinding?.infoDetailTitleAnnualInterestRate
    /**
     * Reads the bindings' infoDetailAmountAnnualInterestRate view; the property name adds
     * Purchases to pair it with the cash advance rate below.
     */
    val infoDetailAmountAnnualInterestRatePurchases: TextView? =
        fragmentCardDetailsSecondaryInfoBinding?.infoDetailAmountAnnualInterestRate
            ?: fragmentCardDetailsSecondaryInfoAccessibilityBinding?.infoDetailAmountAnnualInterestRate
    /**
     * The bindings themselves name this view with CashAdvance, so only the purchases counterpart
     * above differs between property and view name.
     */
    val infoDetailAmountAnnualInterestRateCashAdvance: TextView? =
        fragmentCardDetailsSecondaryInfoBinding?.infoDetailAmountAnnualInterestRateCashAdvance
            ?: fragmentCardDetailsSecondaryInfoAccessibilityBinding?.infoDetailAmountAnnualInterestRateCashAdvance
    val infoSeparatorThird: View? =
        fragmentCardDetailsSecondaryInfoBinding?.infoSeparatorThird
            ?: fragmentCardDetailsSecondaryInfoAccessibilityBinding?.infoSeparatorThird
    val infoBlockBalanceAtLastStatement: ViewGroup? =
        fragmentCardDetailsSecondaryInfoBinding?.infoBlockBalanceAtLastStatement
            ?: fragmentCardDetailsSecondaryInfoAccessibilityBinding?.infoBlockBalanceAtLastStatement
    val infoDetailTitleBalanceAtLastStatement: TextView? =
        fragmentCardDetailsSecondaryInfoBinding?.infoDetailTitleBalanceAtLastStatement
            ?: fragmentCardDetailsSecondaryInfoAccessibilityBinding?.infoDetailTitleBalanceAtLastStatement
    val infoDetailAmountBalanceAtLastStatement: TextView? =
        fragmentCardDetailsSecondaryInfoBinding?.infoDetailAmountBalanceAtLastStatement
            ?: fragmentCardDetailsSecondaryInfoAccessibilityBinding?.infoDetailAmountBalanceAtLastStatement

    /**
     * Each separator is exposed alongside its block, so callers can hide a block and its divider
     * together without reaching into the layouts.
     */
    val infoSeparatorFourth: View? =
        fragmentCardDetailsSecondaryInfoBinding?.infoSeparatorFourth
            ?: fragmentCardDetailsSecondaryInfoAccessibilityBinding?.infoSeparatorFourth
    val infoBlockLimitAuthorizedAccord: ViewGroup? =
        fragmentCardDetailsSecondaryInfoBinding?.infoBlockLimitAuthorizedAccord
            ?: fragmentCardDetailsSecondaryInfoAccessibilityBinding?.infoBlockLimitAuthorizedAccord
    val infoDetailTitleLimitAuthorizedAccord: TextView? =
        fragmentCardDetailsSecondaryInfoBinding?.infoDetailTitleLimitAuthorizedAccord
            ?: fragmentCardDetailsSecondaryInfoAccessibilityBinding?.infoDetailTitleLimitAuthorizedAccord
    val infoDetailAmountLimitAuthorizedAccord: TextView? =
        fragmentCardDetailsSecondaryInfoBinding?.infoDetailAmountLimitAuthorizedAccord
            ?: fragmentCardDetailsSecondaryInfoAccessibilityBinding?.infoDetailAmountLimitAuthorizedAccord
    /**
     * Typed as ImageView, so the arrow's drawable or visibility can be changed directly without
     * casting.
     */
    val accordLimitRightArrow: ImageView? =
        fragmentCardDetailsSecondaryInfoBinding?.accordLimitRightArrow
            ?: fragmentCardDetailsSecondaryInfoAccessibilityBinding?.accordLimitRightArrow
    /**
     * Exposed as a CardView, matching infoBlockCredit, so both cards can be shown or hidden as
     * whole units.
     */
    val secondaryInfoBlockOdyssee: CardView? =
        fragmentCardDetailsSecondaryInfoBinding?.secondaryInfoBlockOdyssee
            ?: fragmentCardDetailsSecondaryInfoAccessibilityBinding?.secondaryInfoBlockOdyssee
    val odysseyLoungeTxt: TextView? =
        fragmentCardDetailsSecondaryInfoBinding?.odysseyLoungeTxt
            ?: fragmentCardDetailsSecondaryInfoAccessibilityBinding?.odysseyLoungeTxt
    val odysseyLoungeAmount: TextView? =
        fragmentCardDetailsSecondaryInfoBinding?.odysseyLoungeAmount
            ?: fragmentCardDetailsSecondaryInfoAccessibilityBinding?.odysseyLoungeAmount
    /**
     * Reads the bindings' secondaryInfoBlockCard view; the property keeps the name
     * secondaryInfoBlockCarac, so callers must use that name.
     */
    val secondaryInfoBlockCarac: CardView? =
        fragmentCardDetailsSecondaryInfoBinding?.secondaryInfoBlockCard
            ?: fragmentCardDetailsSecondaryInfoAccessibilityBinding?.secondaryInfoBlockCard
    /**
     * Like every other TextView here it is nullable, so callers must use safe calls or null checks
     * before setting text.
     */
    val odysseyCard: TextView? =
        fragmentCardDetailsSecondaryInfoBinding?.odysseyCard
            ?: fragmentCardDetailsSecondaryInfoAccessibilityBinding?.odysseyCard
    /**
     * Last of the resolved views; like the rest it is fixed at construction, so a binding inflated
     * later requires a new adapter.
     */
    val odysseyCardRightArrow: ImageView? =
        fragmentCardDetailsSecondaryInfoBinding?.odysseyCardRightArrow
            ?: fragmentCardDetailsSecondaryInfoAccessibilityBinding?.odysseyCardRightArrow
}
