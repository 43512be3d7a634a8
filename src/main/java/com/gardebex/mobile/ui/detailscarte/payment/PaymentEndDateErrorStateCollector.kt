/*
 * Forwards each PaymentEndDateErrorState a flow emits to the model's paymentDateUiDelegate, so
 * collecting with it keeps the delegate current.
 */
package com.gardebex.mobile.ui.detailscarte.payment

import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentEndDateErrorState
import kotlinx.coroutines.flow.FlowCollector

private class PaymentEndDateErrorStateCollector(
    private val model: CardPaymentViewModel,
) : FlowCollector<PaymentEndDateErrorState> {
    override suspend fun emit(value: PaymentEndDateErrorState) {
        model.paymentDateUiDelegate.onPaymentEndDateErrorStateUpdated(value)
    }
}
