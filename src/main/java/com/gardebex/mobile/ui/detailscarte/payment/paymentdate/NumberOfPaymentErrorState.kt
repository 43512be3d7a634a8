/*
 * Closed set of singleton states for the number-of-payments field: not yet checked, valid, empty,
 * or below two.
 */
package com.gardebex.mobile.ui.detailscarte.payment.paymentdate

sealed class NumberOfPaymentErrorState {
    object EmptyState : NumberOfPaymentErrorState()
    object NoError : NumberOfPaymentErrorState()
    object NumberOfPaymentEmpty : NumberOfPaymentErrorState()
    object NumberOfPaymentSmallerThanTwo : NumberOfPaymentErrorState()
}
