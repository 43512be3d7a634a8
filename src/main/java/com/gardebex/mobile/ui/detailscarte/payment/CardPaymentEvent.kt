/*
 * Lists the user actions on the card payment screen. None carries data, so each is a singleton
 * object, and a when expression over this sealed class can cover every case without an else
 * branch.
 */
package com.gardebex.mobile.ui.detailscarte.payment

sealed class CardPaymentEvent {
    object PendingOperationClick : CardPaymentEvent()

    object ValidatePaymentDateClick : CardPaymentEvent()

    object EditPaymentDateClick : CardPaymentEvent()

    object EditPaymentDateValidateClick : CardPaymentEvent()

    object EditPaymentFrequencyClick : CardPaymentEvent()

    object EditPaymentNumberClick : CardPaymentEvent()

    object EditPaymentEndDatePickerClick : CardPaymentEvent()

    object EditPaymentStartDatePickerClick : CardPaymentEvent()

    object StartDateOnError : CardPaymentEvent()
}
