/*
 * Reports analytics for the credit card payment error screen. errorProgrammingPayment fills a
 * Bundle with the screen name, a Transaction category, a technical-error action, a label and the
 * given error code, then posts it as a fireEvent. errorPageButton reports a button click through
 * sendActionEvent, using the clickEventCategory and actionEvent values that are not declared here.
 */
package com.gardebex.mobile.ui.detailscarte.payment

import android.os.Bundle

import com.gardebex.mobile.data.local.analytics.AnalyticsHelper

class PaymentErrorScreenAnalytic : PaymentAnalyticsScreen() {
    override val screenName: String = "Paiement carte de credit - erreur"
    /**
     * Holds the same text as screenName, but errorPageButton reads this field rather than the
     * override.
     */
    private val paymentErrorScreenName = "Paiement carte de credit - erreur"
    private val label ="trx - paiement carte de credit"
    private val eventActionError = "erreur technique"
    private val errorPageButtonAnalyticLabel = "paiement carte de credit - erreur systeme - operation en attente"

    fun errorProgrammingPayment(codeErreur: String) {
        val bundle = Bundle()
        bundle.apply {
            putString("screenName", screenName)
            putString("eventCategory", "Transaction")
            putString("eventAction", eventActionError)
            putString("eventLabel", label)
            putString("messageErreur", codeErreur)
        }
        AnalyticsHelper.sendEventWithParams("fireEvent", bundle)
    }

    fun errorPageButton(){
        AnalyticsHelper.sendActionEvent(
            paymentErrorScreenName,
            clickEventCategory,
            actionEvent,
            errorPageButtonAnalyticLabel
        )
    }

}
