/*
 * Exposes one set of card-details header views whichever of two layouts was inflated: a nominal
 * header or an accessibility header. Each public property reads the nominal binding first and
 * falls back to the accessibility binding through the elvis operator, so callers can work with one
 * object. The bonidollars subsection is first re-bound from its included root into its own binding
 * type and held by a private helper. The helper's two bindings then feed the bonidollars
 * properties in the same nominal-then-accessibility order. When both constructor arguments are
 * null, every property is null.
 */
package com.gardebex.mobile.ui.detailscarte

import android.view.View

import com.gardebex.mobile.databinding.FragmentCardDetailsBonidollarsSectionAccessibilityBinding
import com.gardebex.mobile.databinding.FragmentCardDetailsBonidollarsSectionBinding
import com.gardebex.mobile.databinding.FragmentCardDetailsHeaderAccessibilityBinding
import com.gardebex.mobile.databinding.FragmentCardDetailsHeaderBinding

/**
 * Adapter to unify access to accessibility layout and nominal layout.
 */
class FragmentCardDetailsHeaderBindingAdapter(
    fragmentCardDetailsHeaderBinding: FragmentCardDetailsHeaderBinding?,
    fragmentCardDetailsHeaderAccessibilityBinding: FragmentCardDetailsHeaderAccessibilityBinding?
) {

    /**
     * Declared before the properties that read it, because Kotlin runs property initializers top
     * to bottom; moved lower, the bonidollars properties would read it before it is set. Each side
     * calls bind on the included section's root, so a null header binding or a null section gives
     * null on that side rather than a call to bind.
     */
    private val bonidollarBindingAdapter = CardDetailsBonidollarsBindingAdapter(
        fragmentCardDetailsHeaderBinding?.cardDetailsBonidollarsSection?.root?.let { bind ->
            FragmentCardDetailsBonidollarsSectionBinding.bind(bind)
        },
        fragmentCardDetailsHeaderAccessibilityBinding?.cardDetailsBonidollarsSection?.root?.let { bind ->
            FragmentCardDetailsBonidollarsSectionAccessibilityBinding.bind(bind)
        }
    )

    /**
     * If both bindings are passed, the nominal root wins, and the same precedence holds for every
     * property below.
     */
    val root: View? = fragmentCardDetailsHeaderBinding?.root
        ?: fragmentCardDetailsHeaderAccessibilityBinding?.root
    val cardDetailsTitle = fragmentCardDetailsHeaderBinding?.cardDetailsTitle
        ?: fragmentCardDetailsHeaderAccessibilityBinding?.cardDetailsTitle
    val cardDetailsCardNumber = fragmentCardDetailsHeaderBinding?.cardDetailsCardNumber
        ?: fragmentCardDetailsHeaderAccessibilityBinding?.cardDetailsCardNumber
    val cardDetailsCardLocked = fragmentCardDetailsHeaderBinding?.cardDetailsCardLocked
        ?: fragmentCardDetailsHeaderAccessibilityBinding?.cardDetailsCardLocked
    val cardDetailsTipsAlert = fragmentCardDetailsHeaderBinding?.cardDetailsTipsAlert
        ?: fragmentCardDetailsHeaderAccessibilityBinding?.cardDetailsTipsAlert
    val cardDetailsCardLayout = fragmentCardDetailsHeaderBinding?.cardDetailsCardLayout
        ?: fragmentCardDetailsHeaderAccessibilityBinding?.cardDetailsCardLayout
    /**
     * No fallback: the gauge is taken only from the nominal layout, so it is null whenever only
     * the accessibility binding was given, and callers must null-check it.
     */
    val paymentGauge = fragmentCardDetailsHeaderBinding?.paymentGauge
    val currentBalanceLabel = fragmentCardDetailsHeaderBinding?.currentBalanceLabel
        ?: fragmentCardDetailsHeaderAccessibilityBinding?.currentBalanceLabel
    val cardDetailsDueCredit = fragmentCardDetailsHeaderBinding?.cardDetailsDueCredit
        ?: fragmentCardDetailsHeaderAccessibilityBinding?.cardDetailsDueCredit
    val availableCreditLabel = fragmentCardDetailsHeaderBinding?.availableCreditLabel
        ?: fragmentCardDetailsHeaderAccessibilityBinding?.availableCreditLabel
    val cardDetailsTotalCredit = fragmentCardDetailsHeaderBinding?.cardDetailsTotalCredit
        ?: fragmentCardDetailsHeaderAccessibilityBinding?.cardDetailsTotalCredit
    /**
     * Like the gauge, the due-date icon is read only from the nominal binding, so it is null when
     * only the accessibility binding was given.
     */
    val cardDetailsIcDueDate = fragmentCardDetailsHeaderBinding?.cardDetailsIcDueDate
    val cardDetailsLabelDueDate = fragmentCardDetailsHeaderBinding?.cardDetailsLabelDueDate
        ?: fragmentCardDetailsHeaderAccessibilityBinding?.cardDetailsLabelDueDate
    val cardDetailsAlertTransfer = fragmentCardDetailsHeaderBinding?.cardDetailsAlertTransfer
        ?: fragmentCardDetailsHeaderAccessibilityBinding?.cardDetailsAlertTransfer
    /**
     * The section root and its four children come from the helper's bindings rather than straight
     * from the header bindings.
     */
    val cardDetailsBonidollarsSection = bonidollarBindingAdapter.fragmentCardDetailsBonidollarsSectionBinding?.root
        ?: bonidollarBindingAdapter.fragmentCardDetailsBonidollarsSectionAccessibilityBinding?.root
    val bonidollarsText =  bonidollarBindingAdapter.fragmentCardDetailsBonidollarsSectionBinding?.bonidollarsText
        ?: bonidollarBindingAdapter.fragmentCardDetailsBonidollarsSectionAccessibilityBinding?.bonidollarsText
    val bonidollarsAmmount = bonidollarBindingAdapter.fragmentCardDetailsBonidollarsSectionBinding?.bonidollarsAmmount
        ?: bonidollarBindingAdapter.fragmentCardDetailsBonidollarsSectionAccessibilityBinding?.bonidollarsAmmount
    val bonidollarsChevron = bonidollarBindingAdapter.fragmentCardDetailsBonidollarsSectionBinding?.bonidollarsChevron
        ?: bonidollarBindingAdapter.fragmentCardDetailsBonidollarsSectionAccessibilityBinding?.bonidollarsChevron
    val bonidollarsSeparator = bonidollarBindingAdapter.fragmentCardDetailsBonidollarsSectionBinding?.bonidollarsSeparator
        ?: bonidollarBindingAdapter.fragmentCardDetailsBonidollarsSectionAccessibilityBinding?.bonidollarsSeparator
    /**
     * A listener set through these buttons lands on whichever layout supplied them, so one setup
     * path serves both layouts.
     */
    val cardDetailsBtnPayment = fragmentCardDetailsHeaderBinding?.cardDetailsBtnPayment
        ?: fragmentCardDetailsHeaderAccessibilityBinding?.cardDetailsBtnPayment
    val cardDetailsBtnManage = fragmentCardDetailsHeaderBinding?.cardDetailsBtnManage
        ?: fragmentCardDetailsHeaderAccessibilityBinding?.cardDetailsBtnManage
}
