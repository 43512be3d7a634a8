/*
 * Lists the end options (no end date, a number of payments, or an until date), each with an index.
 */
package com.gardebex.mobile.ui.detailscarte.payment.paymentdate

enum class PaymentDateNumberType (val index: Int) {
    NO_END_DATE(0),
    NUMBER_OF_PAYMENT(1),
    UNTIL(2);
}
