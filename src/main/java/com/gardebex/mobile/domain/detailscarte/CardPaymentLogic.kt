/*
 * Classifies a card payment amount against the balance to date, the minimal payment and the
 * remaining balance, and checks whether the account or folio balances cover an amount. Both
 * functions are stateless and use BigDecimal comparisons.
 */
package com.gardebex.mobile.domain.detailscarte

import java.math.BigDecimal

object CardPaymentLogic {

    fun getPaymentState(
        paymentAmount: BigDecimal?,
        minimalPayment: BigDecimal? = BigDecimal(0),
        balanceRemaining: BigDecimal? = BigDecimal(0),
        balanceToDate: BigDecimal = BigDecimal(0)
    ) : PaymentState {
        paymentAmount?.let {
            // Checks run in this order and the first match wins. With balanceToDate 200, minimal
            // 20 and remaining 150, an amount of 50 gives BETWEEN_MINIMAL_AND_REMAINING, 250 gives
            // GREATER_THAN_BALANCE_TO_DATE, and 10 gives LESS_THAN_MINIMAL. compareTo ignores
            // scale, so 0.00 counts as zero.
            return when {
                it.compareTo(BigDecimal(0)) == 0 -> PaymentState.EQUAL_ZERO
                it > balanceToDate -> PaymentState.GREATER_THAN_BALANCE_TO_DATE
                it.compareTo(balanceToDate) == 0 -> PaymentState.EQUAL_TO_BALANCE_TO_DATE
                minimalPayment != null && it < minimalPayment -> PaymentState.LESS_THAN_MINIMAL
                // When remaining equals minimal, EQUAL_TO_REMAINING wins over EQUAL_TO_MINIMAL.
                balanceRemaining != null && it.compareTo(balanceRemaining) == 0 -> PaymentState.EQUAL_TO_REMAINING
                minimalPayment != null && it.compareTo(minimalPayment) == 0 -> PaymentState.EQUAL_TO_MINIMAL
                minimalPayment != null && it > minimalPayment && balanceRemaining != null && it < balanceRemaining -> PaymentState.BETWEEN_MINIMAL_AND_REMAINING
                balanceRemaining != null && it > balanceRemaining -> PaymentState.GREATER_THAN_REMAINING
                else -> PaymentState.NOT_DEFINED
            }
        } ?: return PaymentState.NOT_DEFINED
    }

    fun isAccountBalanceOrFolioBalanceSufficient(
        amountToCompare: BigDecimal,
        accountBalance: BigDecimal?,
        folioBalance: BigDecimal?
    ) : Boolean {
        // A null balance is skipped rather than treated as insufficient, so both null gives true.
        // For example, with amount 100, account 150 and folio 80, the result is false.
        if(accountBalance != null && accountBalance < amountToCompare)
            return false
        if(folioBalance != null && folioBalance < amountToCompare)
            return false
        return true
    }
}
