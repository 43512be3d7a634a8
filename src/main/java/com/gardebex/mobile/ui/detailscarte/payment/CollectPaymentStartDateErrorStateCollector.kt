/*
 * Reacts to each start date error state emitted by a flow: real errors raise a view model event,
 * and every state is then passed to the payment date delegate.
 */
package com.gardebex.mobile.ui.detailscarte.payment

import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentStartDateErrorState

import kotlinx.coroutines.flow.FlowCollector

internal class CollectPaymentStartDateErrorStateCollector(
    private val viewModel: CardPaymentViewModel
) : FlowCollector<PaymentStartDateErrorState> {

    override suspend fun emit(paymentStartDateErrorState: PaymentStartDateErrorState) {
        // EmptyState and NoError raise no event, yet the delegate still receives them below.
        if (paymentStartDateErrorState != PaymentStartDateErrorState.EmptyState && paymentStartDateErrorState != PaymentStartDateErrorState.NoError) {
            viewModel.cardPaymentEvent.value = CardPaymentEvent.StartDateOnError
        }
        viewModel.paymentDateUiDelegate.onPaymentStartDateErrorStateUpdated(paymentStartDateErrorState)
    }
}
