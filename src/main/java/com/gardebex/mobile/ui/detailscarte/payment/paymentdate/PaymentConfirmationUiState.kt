/*
 * Holds what the payment confirmation screen shows, and EMPTY gives a default with empty messages,
 * a blank start date and TODAY.
 */
package com.gardebex.mobile.ui.detailscarte.payment.paymentdate

data class PaymentConfirmationUiState(
    val paymentConfirmationMessages: PaymentConfirmationMessages,
    val paymentStartDate: String,
    val paymentFrequencyType: PaymentDateFrequencyType,
)

val EMPTY: PaymentConfirmationUiState = PaymentConfirmationUiState(
    paymentConfirmationMessages = PaymentConfirmationMessages(),
    paymentStartDate = "",
    paymentFrequencyType = PaymentDateFrequencyType.TODAY
)
