/*
 * Closed set of singleton states for an end-date check, so a `when` over it can be exhaustive, and
 * because each case is an object with no fields, states compare by identity.
 */
package com.gardebex.mobile.ui.detailscarte.payment.paymentdate

sealed class PaymentEndDateErrorState {
    object NoError : PaymentEndDateErrorState()
    object EmptyState : PaymentEndDateErrorState()
    object PaymentEndDateInvalid : PaymentEndDateErrorState()
    object PaymentEndDateInvalidForFebruary : PaymentEndDateErrorState()
    object PaymentEndDateInvalidForOther : PaymentEndDateErrorState()
    object PaymentEndDateBeforeOrEqualStartDate : PaymentEndDateErrorState()
    object PaymentEndDateLimitExceeded : PaymentEndDateErrorState()

}
