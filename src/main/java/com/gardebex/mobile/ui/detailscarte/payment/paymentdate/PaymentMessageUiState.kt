/*
 * Immutable holder for two payment message strings, both empty by default.
 */
package com.gardebex.mobile.ui.detailscarte.payment.paymentdate

data class PaymentMessageUiState(
    val paymentScheduleMessage: String = "",
    val paymentProcessMessage: String = "",

)
