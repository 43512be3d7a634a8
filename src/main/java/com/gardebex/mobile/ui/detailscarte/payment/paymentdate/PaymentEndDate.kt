/*
 * Holds an end date string with a leap-year-month flag.
 */
package com.gardebex.mobile.ui.detailscarte.payment.paymentdate

internal data class PaymentEndDate(val endDate: String = "", val isLeapYearMonth: Boolean = false)
