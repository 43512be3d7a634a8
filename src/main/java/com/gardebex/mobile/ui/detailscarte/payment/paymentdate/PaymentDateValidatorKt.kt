package com.gardebex.mobile.ui.detailscarte.payment.paymentdate

import java.util.Calendar

/**
 * Advances numberOfPayment - 1 times, so 0 or 1 leaves the date unchanged. Starting on the 15th,
 * dates alternate with a late-month day, e.g. Jan 15, Jan 30, Feb 15, Feb 28, Mar 15.
 */
internal fun Calendar.updateTwiceMonthlyDate(numberOfPayment: Int) {
    for (i in 2..numberOfPayment) {
        val day: Int = this[Calendar.DAY_OF_MONTH]

        if (day == 15) {
            val actualMaxDay: Int = this.getActualMaximum(Calendar.DAY_OF_MONTH)
            if (actualMaxDay == 28 || actualMaxDay == 29) {
                this.add(Calendar.DAY_OF_MONTH, 13)
            } else {
                this.add(Calendar.DAY_OF_MONTH, 15)
            }
        } else {
            val actualMaxDay: Int = this.getActualMaximum(Calendar.DAY_OF_MONTH)
            if (actualMaxDay == 31) {
                this.add(Calendar.DAY_OF_MONTH, 16)
            } else if (actualMaxDay == 29) {
                val specialDay: Int = this[Calendar.DAY_OF_MONTH]
                if (specialDay == 28) {
                    this.add(Calendar.DAY_OF_MONTH, 16)
                } else {
                    this.add(Calendar.DAY_OF_MONTH, 15)
                }
            } else {
                this.add(Calendar.DAY_OF_MONTH, 15)
            }
        }
    }
}
