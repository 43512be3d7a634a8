/*
 * Sends click analytics for the help buttons on the payment validation and confirmation steps.
 * Each method fills a Bundle with a screen name, the click category and action, a label and a
 * Frequence value mapped from the PaymentDateFrequencyType, then posts it through AnalyticsHelper
 * as a fireEvent. buttonHelp takes its screen name from the ButtonHelp value.
 * validationConfirmationButtonHelp uses a fixed confirmation name and also records the start date.
 */
package com.gardebex.mobile.ui.detailscarte.payment

import android.os.Bundle

import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateFrequencyType

class PaymentValidationConfirmationScreenAnalytic : PaymentAnalyticsScreen() {
    override val screenName: String = "Paiement carte de credit -  validation"
    private val buttonHelpLabel = "paiement carte de credit - la page aide"

    fun buttonHelp(frequencyType: PaymentDateFrequencyType, buttonHelp: ButtonHelp) {
        // The when has no else branch, so it compiles only while it covers every ButtonHelp value,
        // and a new value needs its own screen name here.
        val longScreenName = when(buttonHelp){
            ButtonHelp.CONFIRMATION -> "Paiement carte de credit - choisir date "
            ButtonHelp.VALIDATION -> "Paiement carte de credit - validation"
        }

        val bundle = Bundle()
        bundle.apply {
            putString("screenName", longScreenName)
            putString("eventCategory", clickEventCategory)
            putString("eventAction", actionEvent)
            putString("eventLabel", buttonHelpLabel)
            val paymentDateFrequencyTypeAnalytic=PaymentDateFrequencyType.getPaymentDateFrequencyTypeAnalytic(frequencyType);
            putString("eventLabel", buttonHelpLabel)
            putString("Frequence", paymentDateFrequencyTypeAnalytic)
        }
        AnalyticsHelper.sendEventWithParams("fireEvent", bundle)
    }

    fun validationConfirmationButtonHelp(paymentStartDate : String,frequencyType :PaymentDateFrequencyType){
        val bundle = Bundle()
        bundle.apply {
            putString("screenName", "Paiement carte de credit - confirmation")
            putString("eventCategory", clickEventCategory)
            putString("eventAction", actionEvent)
            // The start date text is passed through convertDate before it is stored under
            // extraAttribut2.
            putString("extraAttribut2", convertDate(paymentStartDate))
            putString("eventLabel", "paiement carte de credit - operations en attente")
            putString("Frequence", PaymentDateFrequencyType.getPaymentDateFrequencyTypeAnalytic(frequencyType))
        }
        AnalyticsHelper.sendEventWithParams("fireEvent", bundle)
    }

}
