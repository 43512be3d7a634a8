/*
 * Applies edits from the payment date form to a MutableStateFlow of PaymentDateUiState that the
 * caller creates and passes in. Each write replaces the flow's value with a copy, so the last copy
 * wins, and later steps read what earlier steps stored. Changing the frequency also recomputes the
 * visibility of the start date section, the end date section, and the number-of-payments and
 * until-date sections inside it. Those steps write one after another, so a collector may see
 * intermediate states before the final one.
 */
package com.gardebex.mobile.ui.detailscarte.payment.paymentdate

import kotlinx.coroutines.flow.MutableStateFlow

class PaymentDateUiDelegate(
    private val paymentDateUiState: MutableStateFlow<PaymentDateUiState>
) {
    /**
     * Null leaves the current state as is; otherwise the whole state is replaced, visibility flags
     * included.
     */
    fun initUiState(validPaymentDateUiState: PaymentDateUiState?) {
        validPaymentDateUiState?.let {
            paymentDateUiState.value = validPaymentDateUiState
        }
    }

    /**
     * The frequency is stored first, then the start section and end sections are recomputed from
     * the type passed in.
     */
    fun onPaymentFrequencyUpdated(
        value: String,
        paymentDateFrequencyType: PaymentDateFrequencyType
    ) {
        paymentDateUiState.value = paymentDateUiState.value.copy(
            paymentFrequency = value,
            currentPaymentFrequencyType = paymentDateFrequencyType
        )
        updatePaymentDateSectionVisibility(paymentDateFrequencyType)
        updateEndDateSectionVisibility(paymentDateFrequencyType)
    }

    /**
     * Besides the text, this records the type as currentPaymentDateNumberType, which later
     * frequency changes read to restore the matching section.
     */
    fun onPaymentNumberUpdated(
        value: String,
        paymentDateNumberType: PaymentDateNumberType
    ) {
        paymentDateUiState.value = paymentDateUiState.value.copy(paymentNumber = value)
        updatePaymentNumberSectionVisibility(paymentDateNumberType)
    }

    fun onPaymentStartDateUpdated(value: String) {
        paymentDateUiState.value = paymentDateUiState.value.copy(paymentStartDate = value)
    }

    fun onPaymentEndDateUpdated(value: String) {
        paymentDateUiState.value = paymentDateUiState.value.copy(paymentEndDate = value)
    }

    fun onNumberOfPaymentUpdated(value: String) {
        paymentDateUiState.value = paymentDateUiState.value.copy(numberOfPayment = value)
    }

    fun onPaymentStartDateErrorStateUpdated(paymentStartDateErrorState: PaymentStartDateErrorState) {
        paymentDateUiState.value = paymentDateUiState.value.copy(
            paymentStartDateErrorState = paymentStartDateErrorState
        )
    }

    fun onPaymentEndDateErrorStateUpdated(paymentEndDateErrorState: PaymentEndDateErrorState) {
        paymentDateUiState.value = paymentDateUiState.value.copy(
            paymentEndDateErrorState = paymentEndDateErrorState
        )
    }

    fun onNumberOfPaymentErrorStateUpdated(numberOfPaymentErrorState: NumberOfPaymentErrorState) {
        paymentDateUiState.value = paymentDateUiState.value.copy(
            numberOfPaymentErrorState = numberOfPaymentErrorState
        )
    }

    /**
     * Null is stored as given and clears any earlier minimum.
     */
    fun onMinPostdatePaymentDateUpdated(value: String?) {
        paymentDateUiState.value = paymentDateUiState.value.copy(minPostdatePaymentDate = value)
    }

    /**
     * Replaces everything, including visibility flags, with a default-constructed
     * PaymentDateUiState.
     */
    fun resetUiState() {
        paymentDateUiState.value = PaymentDateUiState()
    }

    // Section visibility logic
    private fun updatePaymentDateSectionVisibility(
        paymentDateFrequencyType: PaymentDateFrequencyType
    ) {
        // Only TODAY hides the start date; ONCE and every recurring frequency show it.
        paymentDateUiState.value = paymentDateUiState.value.copy(
            paymentStartDateSectionVisible = paymentDateFrequencyType != PaymentDateFrequencyType.TODAY
        )
    }

    private fun updateEndDateSectionVisibility(
        paymentDateFrequencyType: PaymentDateFrequencyType
    ) {
        // The when lists every frequency with no else, so a new constant must be placed in one
        // branch before this compiles.
        val paymentEndDatesVisible = when (paymentDateFrequencyType) {
            PaymentDateFrequencyType.WEEKLY,
            PaymentDateFrequencyType.EVERY_TWO_WEEKS,
            PaymentDateFrequencyType.TWICE_MONTHLY,
            PaymentDateFrequencyType.MONTHLY -> true
            PaymentDateFrequencyType.TODAY,
            PaymentDateFrequencyType.ONCE -> false
        }
        paymentDateUiState.value = paymentDateUiState.value.copy(
            endDateSectionVisible = paymentEndDatesVisible
        )

        // Passing NO_END_DATE only hides the until section and leaves currentPaymentDateNumberType
        // untouched. For example, UNTIL, then ONCE, then MONTHLY brings the until section back
        // because UNTIL is still stored.
        if (!paymentEndDatesVisible) {
            updatePaymentEndDateSectionVisible(PaymentDateNumberType.NO_END_DATE)
        } else {
            updatePaymentEndDateSectionVisible(paymentDateUiState.value.currentPaymentDateNumberType)
        }

        // For example, WEEKLY with NUMBER_OF_PAYMENT stored gives true, while ONCE with the same
        // stored type gives false.
        updatePaymentNumberSectionVisibility(
            paymentEndDatesVisible,
            paymentDateUiState.value.currentPaymentDateNumberType
        )
    }

    /**
     * Sets only paymentEndDateSectionVisible, and only UNTIL makes it true.
     */
    private fun updatePaymentEndDateSectionVisible(paymentDateNumberType: PaymentDateNumberType) {
        val untilSectionVisible = when (paymentDateNumberType) {
            PaymentDateNumberType.NO_END_DATE,
            PaymentDateNumberType.NUMBER_OF_PAYMENT -> false
            PaymentDateNumberType.UNTIL -> true
        }
        paymentDateUiState.value = paymentDateUiState.value.copy(
            paymentEndDateSectionVisible = untilSectionVisible
        )
    }

    /**
     * This one-argument overload sets both inner section flags from the option alone, then records
     * that option.
     */
    private fun updatePaymentNumberSectionVisibility(paymentDateNumberType: PaymentDateNumberType) {
        paymentDateUiState.value = when (paymentDateNumberType) {
            PaymentDateNumberType.NO_END_DATE -> paymentDateUiState.value.copy(
                paymentNumberSectionVisible = false,
                paymentEndDateSectionVisible = false
            )
            PaymentDateNumberType.NUMBER_OF_PAYMENT -> paymentDateUiState.value.copy(
                paymentNumberSectionVisible = true,
                paymentEndDateSectionVisible = false
            )
            PaymentDateNumberType.UNTIL -> paymentDateUiState.value.copy(
                paymentNumberSectionVisible = false,
                paymentEndDateSectionVisible = true
            )
        }
        // Stored in a separate copy after the flags so the frequency path can later read the
        // user's last choice.
        paymentDateUiState.value = paymentDateUiState.value.copy(
            currentPaymentDateNumberType = paymentDateNumberType
        )
    }

    /**
     * This overload changes only paymentNumberSectionVisible and records nothing.
     */
    private fun updatePaymentNumberSectionVisibility(
        paymentEndDatesVisible: Boolean,
        currentPaymentDateNumberType: PaymentDateNumberType
    ) {
        paymentDateUiState.value = paymentDateUiState.value.copy(
            paymentNumberSectionVisible =
                paymentEndDatesVisible &&
                        currentPaymentDateNumberType == PaymentDateNumberType.NUMBER_OF_PAYMENT
        )
    }
}
