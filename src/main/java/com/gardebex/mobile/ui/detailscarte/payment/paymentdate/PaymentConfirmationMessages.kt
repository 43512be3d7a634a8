/*
 * Holds the texts shown after a payment. Every field defaults to an empty string, so a caller can
 * set only the messages it has.
 */
package com.gardebex.mobile.ui.detailscarte.payment.paymentdate

data class PaymentConfirmationMessages(
    val paymentConfirmationMessage: String = "",
    val paymentScheduleMessage: String = "",
    val paymentConfirmationNumber: String = "",
    val futurePaymentMessage: String = "",
    val fundsAvailabilityMessage: String = "",
    val creditCardAddedMessage: String = ""
)
