/*
 * Closed set of cases that name which payment-date fields must be filled before validation passes;
 * every case is a singleton, so comparisons can use == or an exhaustive when.
 */
package com.gardebex.mobile.ui.detailscarte.payment.paymentdate

sealed class MandatoryValidationField {
    object StartDateAndNumberOfPaymentRequired : MandatoryValidationField()
    object StartDateAndEndDateRequired : MandatoryValidationField()
    object OnlyPaymentStartDateRequired : MandatoryValidationField()
    object NoFieldRequired: MandatoryValidationField()
}
