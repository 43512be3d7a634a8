/*
 * Lists the payment frequencies, each with a position index and a request code string. TODAY has
 * an empty code.
 */
package com.gardebex.mobile.ui.detailscarte.payment.paymentdate

enum class PaymentDateFrequencyType (val index: Int, val requestCode: String) {
    TODAY(0, ""),
    ONCE(1, "9"),
    WEEKLY(2, "1"),
    EVERY_TWO_WEEKS(3, "3"),
    TWICE_MONTHLY(4, "8"),
    MONTHLY(5, "2");

    companion object {
        /**
         * The when covers every constant with no else, so adding a frequency won't compile until
         * it gets a French label here.
         */
        fun getPaymentDateFrequencyTypeAnalytic(paymentDateFrequencyType: PaymentDateFrequencyType): String {
            return when (paymentDateFrequencyType) {
                ONCE -> "une fois"
                WEEKLY -> "toutes les semaines"
                EVERY_TWO_WEEKS -> "aux 2 semaines"
                TWICE_MONTHLY -> "2 fois par mois"
                MONTHLY -> "tous les mois"
                TODAY -> "aujourd'hui"
            }
        }
    }
}
