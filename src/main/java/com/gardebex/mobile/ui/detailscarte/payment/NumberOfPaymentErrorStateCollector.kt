/*
 * Forwards each NumberOfPaymentErrorState a flow emits to the model's paymentDateUiDelegate, so
 * collecting with it keeps the delegate current.
 */
package com.gardebex.mobile.ui.detailscarte.payment

import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.NumberOfPaymentErrorState
import kotlinx.coroutines.flow.FlowCollector

private class NumberOfPaymentErrorStateCollector(
    private val model: CardPaymentViewModel,
) : FlowCollector<NumberOfPaymentErrorState> {

    override suspend fun emit(value: NumberOfPaymentErrorState) {
        model.paymentDateUiDelegate.onNumberOfPaymentErrorStateUpdated(value)
    }
}
