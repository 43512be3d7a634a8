/*
 * Reports one analytics action when a start date is selected on the payment frequency screen,
 * tagged with the transaction category and the step action etape-2.5.
 */
package com.gardebex.mobile.ui.detailscarte.payment

import com.gardebex.mobile.data.local.analytics.AnalyticsHelper

class PaymentFrequencySelectionScreenAnalytic : PaymentAnalyticsScreen() {
    override val screenName: String = "Paiement carte de credit - choisir date frequence"
    /**
     * selectStartDate sends this shorter date-screen name, not the frequency-screen name held in
     * screenName.
     */
    private val paymentDateScreenName = "Paiement carte de credit - choisir date"
    private val label = "trx-paiement carte de credit - payer"
    private val paymentDateSelectionEventAction = "etape-2.5"

    fun selectStartDate() {
        AnalyticsHelper.sendActionEvent(
            paymentDateScreenName,
            transactionEventCategory,
            paymentDateSelectionEventAction,
            label
        )
    }
}
