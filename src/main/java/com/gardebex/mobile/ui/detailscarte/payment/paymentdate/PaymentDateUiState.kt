/*
 * Holds the immutable payment date screen state: entered values, visible sections, validation
 * flag, chosen number and frequency types, and per-field errors. Its defaults, empty strings,
 * hidden sections and no errors, are what isNotInitialized detects.
 */
package com.gardebex.mobile.ui.detailscarte.payment.paymentdate

/**
 * A date mask with every digit slot blank, laid out as two, two and four spaces between dashes.
 */
private const val EMPTY_DATE_PATTERN = "  -  -    "

data class PaymentDateUiState(
    val paymentFrequency: String = "",
    val paymentNumber: String = "",
    val paymentStartDate: String = "",
    val paymentEndDate: String = "",
    val numberOfPayment: String = "",
    val minPostdatePaymentDate: String? = null,

    val paymentStartDateSectionVisible: Boolean = false,
    val endDateSectionVisible: Boolean = false,

    val paymentNumberSectionVisible: Boolean = false,
    val paymentEndDateSectionVisible: Boolean = false,

    val paymentDateValidated: Boolean = false,

    val currentPaymentDateNumberType: PaymentDateNumberType = PaymentDateNumberType.NO_END_DATE,
    val currentPaymentFrequencyType: PaymentDateFrequencyType = PaymentDateFrequencyType.TODAY,

    // Error states
    val paymentStartDateErrorState: PaymentStartDateErrorState? = null,
    val paymentEndDateErrorState: PaymentEndDateErrorState? = null,
    val numberOfPaymentErrorState: NumberOfPaymentErrorState? = null
) {
    /**
     * Returns true if the payment date ui state hasn't been initialized yet.
     */
    val isNotInitialized: Boolean
        get() = paymentFrequency.isEmpty() && paymentStartDate.isEmpty()

    /**
     * Only the blank mask counts here; the default empty start date does not.
     */
    val isStartDateEmpty: Boolean
        get() = paymentStartDate == EMPTY_DATE_PATTERN
}
