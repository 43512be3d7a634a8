/*
 * Gives the card statements screen one object for reaching its views, whether the standard or the
 * accessibility layout binding was inflated. Both bindings arrive nullable. Each property takes
 * the standard binding's field when that binding exists and falls back to the accessibility one,
 * and it is evaluated once when the adapter is built. Only the views listed here are exposed, so
 * any other view from either layout must be reached through the binding itself.
 */
package com.gardebex.mobile.ui.detailscarte.tabs

import com.gardebex.mobile.databinding.FragmentCardDetailsStatementsAccessibilityBinding
import com.gardebex.mobile.databinding.FragmentCardDetailsStatementsBinding

/**
 * With both bindings null every property is null, and with both present the accessibility binding
 * is never read.
 */
class FragmentCardDetailsStatementsBindingAdapter(
    fragmentCardDetailsStatementsBinding: FragmentCardDetailsStatementsBinding?,
    fragmentCardDetailsStatementsAccessibilityBinding: FragmentCardDetailsStatementsAccessibilityBinding?,
) {

    /**
     * This is nullable even when a binding is passed, because its type is inferred from the elvis
     * of two nullable reads.
     */
    val root = fragmentCardDetailsStatementsBinding?.root ?: fragmentCardDetailsStatementsAccessibilityBinding?.root
    /**
     * The trailing elvis at the end of the first line keeps the expression going across the line
     * break. For every field the non-null standard binding wins, and the property type is the
     * common supertype of the two layouts' view classes.
     */
    val cardMinPaymentDivider =
        fragmentCardDetailsStatementsBinding?.cardMinPaymentDivider ?:
                fragmentCardDetailsStatementsAccessibilityBinding?.cardMinPaymentDivider

    val cardStatementBalance =
        fragmentCardDetailsStatementsBinding?.cardStatementBalance ?:
                fragmentCardDetailsStatementsAccessibilityBinding?.cardStatementBalance

    val cardStatementDate =
        fragmentCardDetailsStatementsBinding?.cardStatementDate ?:
                fragmentCardDetailsStatementsAccessibilityBinding?.cardStatementDate

    val cardStatementDueDate =
        fragmentCardDetailsStatementsBinding?.cardStatementDueDate ?:
                fragmentCardDetailsStatementsAccessibilityBinding?.cardStatementDueDate

    val cardStatementMinPayment =
        fragmentCardDetailsStatementsBinding?.cardStatementMinPayment ?:
                fragmentCardDetailsStatementsAccessibilityBinding?.cardStatementMinPayment

    val cardStatementTitleBalance =
        fragmentCardDetailsStatementsBinding?.cardStatementTitleBalance ?:
                fragmentCardDetailsStatementsAccessibilityBinding?.cardStatementTitleBalance

    val cardStatementTitleMinPayment =
        fragmentCardDetailsStatementsBinding?.cardStatementTitleMinPayment ?:
                fragmentCardDetailsStatementsAccessibilityBinding?.cardStatementTitleMinPayment

    val cardStatementsBlock =
        fragmentCardDetailsStatementsBinding?.cardStatementsBlock ?:
                fragmentCardDetailsStatementsAccessibilityBinding?.cardStatementsBlock

    val latestStatementButton =
        fragmentCardDetailsStatementsBinding?.latestStatementButton ?:
                fragmentCardDetailsStatementsAccessibilityBinding?.latestStatementButton

    val noStatementErrorAlert =
        fragmentCardDetailsStatementsBinding?.noStatementErrorAlert ?:
                fragmentCardDetailsStatementsAccessibilityBinding?.noStatementErrorAlert

    val noStatementsMessage =
        fragmentCardDetailsStatementsBinding?.noStatementsMessage ?:
                fragmentCardDetailsStatementsAccessibilityBinding?.noStatementsMessage

    val statementsButton =
        fragmentCardDetailsStatementsBinding?.statementsButton ?:
                fragmentCardDetailsStatementsAccessibilityBinding?.statementsButton

    val cardNoStatementsMessage =
        fragmentCardDetailsStatementsBinding?.cardNoStatementsMessage
            ?: fragmentCardDetailsStatementsAccessibilityBinding?.cardNoStatementsMessage

}
