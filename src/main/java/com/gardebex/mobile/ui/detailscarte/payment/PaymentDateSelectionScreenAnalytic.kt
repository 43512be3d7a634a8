/*
 * Analytics screen that reports the payment date selection name.
 */
package com.gardebex.mobile.ui.detailscarte.payment

class PaymentDateSelectionScreenAnalytic : PaymentAnalyticsScreen()  {

    override val screenName = "Paiement carte de credit - choisir date"


}
