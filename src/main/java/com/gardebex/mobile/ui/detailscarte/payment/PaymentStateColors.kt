/*
 * Names four colour values for payment states, with YELLOW_WARNING kept apart from YELLOW.
 */
package com.gardebex.mobile.ui.detailscarte.payment

enum class PaymentStateColors {
    BLUE, YELLOW,YELLOW_WARNING, GREEN
}
