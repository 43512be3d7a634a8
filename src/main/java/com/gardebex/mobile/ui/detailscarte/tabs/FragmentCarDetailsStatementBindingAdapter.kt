/*
 * Lets the card statements tab reach its views whether the standard layout binding or the
 * accessibility layout binding was inflated. The constructor takes both bindings as nullable. Each
 * property takes its view from the standard binding when that binding is non-null, and otherwise
 * from the accessibility binding. Every value is read once when the adapter is built and then
 * stored, so create the adapter after inflation and make a new one if the other layout is inflated
 * later.
 */
package com.gardebex.mobile.ui.detailscarte.tabs

import com.gardebex.mobile.databinding.FragmentCardDetailsStatementsAccessibilityBinding
import com.gardebex.mobile.databinding.FragmentCardDetailsStatementsBinding

/**
 * If both bindings are null, every property is null. If both are non-null, the standard binding
 * supplies every property and the accessibility binding is never read.
 */
class FragmentCarDetailsStatementBindingAdapter(
    fragmentCardDetailsStatementsBinding: FragmentCardDetailsStatementsBinding?,
    fragmentCardDetailsStatementsAccessibilityBinding: FragmentCardDetailsStatementsAccessibilityBinding?,
) {

    /**
     * The elvis falls back only when the left side is null, so root is null only when both
     * bindings are null. Its inferred type is still nullable, so callers need safe calls or a null
     * check even when they passed a binding.
     */
    val root = fragmentCardDetailsStatementsBinding?.root ?: fragmentCardDetailsStatementsAccessibilityBinding?.root
    /**
     * The same standard-first fallback repeats for each field below. When the two layouts declare
     * a view with different classes, Kotlin types the property as their closest common supertype,
     * so members found in only one layout's class would need a cast.
     */
    val cardNoStatementsMessage =
        fragmentCardDetailsStatementsBinding?.cardNoStatementsMessage
            ?: fragmentCardDetailsStatementsAccessibilityBinding?.cardNoStatementsMessage

    val noStatementErrorAlert =
        fragmentCardDetailsStatementsBinding?.noStatementErrorAlert
            ?: fragmentCardDetailsStatementsAccessibilityBinding?.noStatementErrorAlert

    val noStatementsMessage =
        fragmentCardDetailsStatementsBinding?.noStatementsMessage
            ?: fragmentCardDetailsStatementsAccessibilityBinding?.noStatementsMessage

    val cardStatementsBlock =
        fragmentCardDetailsStatementsBinding?.cardStatementsBlock
            ?: fragmentCardDetailsStatementsAccessibilityBinding?.cardStatementsBlock

    val cardStatementTitleDate =
        fragmentCardDetailsStatementsBinding?.cardStatementTitleDate
            ?: fragmentCardDetailsStatementsAccessibilityBinding?.cardStatementTitleDate

    val cardStatementTitle =
        fragmentCardDetailsStatementsBinding?.cardStatementTitle
            ?: fragmentCardDetailsStatementsAccessibilityBinding?.cardStatementTitle

    val cardStatementDate =
        fragmentCardDetailsStatementsBinding?.cardStatementDate
            ?: fragmentCardDetailsStatementsAccessibilityBinding?.cardStatementDate

    val view3 =
        fragmentCardDetailsStatementsBinding?.view3
            ?: fragmentCardDetailsStatementsAccessibilityBinding?.view3

    val cardStatementTitleDueDate =
        fragmentCardDetailsStatementsBinding?.cardStatementTitleDueDate
            ?: fragmentCardDetailsStatementsAccessibilityBinding?.cardStatementTitleDueDate

    val cardStatementDueDate =
        fragmentCardDetailsStatementsBinding?.cardStatementDueDate
            ?: fragmentCardDetailsStatementsAccessibilityBinding?.cardStatementDueDate

    val view4 =
        fragmentCardDetailsStatementsBinding?.view4
            ?: fragmentCardDetailsStatementsAccessibilityBinding?.view4

    val cardStatementTitleMinPayment =
        fragmentCardDetailsStatementsBinding?.cardStatementTitleMinPayment
            ?: fragmentCardDetailsStatementsAccessibilityBinding?.cardStatementTitleMinPayment

    val cardStatementMinPayment =
        fragmentCardDetailsStatementsBinding?.cardStatementMinPayment
            ?: fragmentCardDetailsStatementsAccessibilityBinding?.cardStatementMinPayment

    val cardMinPaymentDivider =
        fragmentCardDetailsStatementsBinding?.cardMinPaymentDivider
            ?: fragmentCardDetailsStatementsAccessibilityBinding?.cardMinPaymentDivider

    val cardStatementTitleBalance =
        fragmentCardDetailsStatementsBinding?.cardStatementTitleBalance
            ?: fragmentCardDetailsStatementsAccessibilityBinding?.cardStatementTitleBalance

    val cardStatementBalance =
        fragmentCardDetailsStatementsBinding?.cardStatementBalance
            ?: fragmentCardDetailsStatementsAccessibilityBinding?.cardStatementBalance

    val cardStatementBalanceDivider =
        fragmentCardDetailsStatementsBinding?.cardStatementBalanceDivider
            ?: fragmentCardDetailsStatementsAccessibilityBinding?.cardStatementBalanceDivider

    val latestStatementButton =
        fragmentCardDetailsStatementsBinding?.latestStatementButton
            ?: fragmentCardDetailsStatementsAccessibilityBinding?.latestStatementButton

    val statementsButton =
        fragmentCardDetailsStatementsBinding?.statementsButton
            ?: fragmentCardDetailsStatementsAccessibilityBinding?.statementsButton

    /**
     * This is the last mirrored field. A view added to both layouts can only be reached through
     * this adapter once a matching property with the same fallback is added here.
     */
    val cardStatementBannerRegistration =
        fragmentCardDetailsStatementsBinding?.cardStatementBannerRegistration
            ?: fragmentCardDetailsStatementsAccessibilityBinding?.cardStatementBannerRegistration
}
