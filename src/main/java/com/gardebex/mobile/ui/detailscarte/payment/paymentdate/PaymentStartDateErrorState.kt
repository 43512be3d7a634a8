/*
 * Closed set of start-date check states, all singletons except the before-minimum-date case, which
 * carries the minimum date as a string.
 */
package com.gardebex.mobile.ui.detailscarte.payment.paymentdate

sealed class PaymentStartDateErrorState {
    object NoError : PaymentStartDateErrorState()
    object EmptyState: PaymentStartDateErrorState()
    object PaymentStartDateInvalid : PaymentStartDateErrorState()
    object PaymentStartDateInvalidForFebruary : PaymentStartDateErrorState()
    object PaymentStartDateInvalidForOther : PaymentStartDateErrorState()
    object PaymentStartDateBeforeToday : PaymentStartDateErrorState()
    object PaymentStartDateAfterOneYear : PaymentStartDateErrorState()
    /**
     * As a class rather than an object, each instance is distinct and uses identity equality, so
     * match it with `is` rather than `==`.
     */
    class PaymentStartDateBeforeMinDate(val minPostdatePaymentDate: String) :
        PaymentStartDateErrorState()


}
