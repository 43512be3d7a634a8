/*
 * Action that records a payment programming error in analytics and then sets the view model's
 * error state to the postdate cancellation failure.
 */
package com.gardebex.mobile.ui.detailscarte.payment

import com.gardebex.mobile.data.local.detailscarte.exceptions.CardPaymentServiceException

class UpdatePostdatePaymentErrorAction(
    private val paymentErrorAnalytic: PaymentErrorScreenAnalytic,
    private val viewModel: CardPaymentViewModel
) : () -> Unit {

    override fun invoke() {
        paymentErrorAnalytic.errorProgrammingPayment("SIPAIE.000005")
        viewModel._errorState.value = CardPaymentServiceException.PAYMENT_POSTDATE_CANCELLATION_FAILED_ERROR
    }
}
