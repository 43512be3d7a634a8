/*
 * Sends the analytics for the direct-deposit detail screen through AnalyticsHelper. Each event is
 * a "fireEvent" whose Bundle carries screenName, eventCategory and eventLabel, and eventCategory
 * and eopDetailsScreenName come from the EopAnalytic base. onDisplay records a screen view
 * followed by a display event, while the other public methods report a specimen-check view, a
 * specimen download error, and a tap on the direct-deposit request link.
 */
package com.gardebex.mobile.ui.detailscompte.directdeposit

import android.os.Bundle
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.ui.detailscompte.utils.EopAnalytic

object EopDirectDepositAnalytics : EopAnalytic() {

    /**
     * Overrides the base property; only directDepositRequestClicked writes its value, as
     * typeProduitDestination.
     */
    override val typeProduit: String = "operations"

    private const val screenName = "Details EOP - depot direct"
    private const val directDepositRequestLinkClicked = "informations - demande un depot direct"
    private const val directDepositDisplayEventLabel = "depot direct - demander un depot direct"
    private const val directDepositSpecimenCheckClickedEventLabel = "depot direct - consulter mon specimen de cheque"
    private const val directDepositErrorEventLabel = "depot direct - erreur telechargement specimen de cheque"

    /**
     * Sends the screen event before the display fireEvent, so each display produces two analytics
     * calls.
     */
    fun onDisplay(){
        AnalyticsHelper.sendScreenEvent(screenName)
        onVisited()
    }

    private fun onVisited(){
        val paramFireEvent = Bundle()
        paramFireEvent.putString("screenName", screenName)
        paramFireEvent.putString("eventCategory", eventCategory)
        paramFireEvent.putString("eventLabel", directDepositDisplayEventLabel)
        AnalyticsHelper.sendEventWithParams("fireEvent", paramFireEvent)
    }

    fun onViewSpecimenCheck() {
        val paramFireEvent = Bundle()
        paramFireEvent.putString("screenName", screenName)
        paramFireEvent.putString("eventCategory", eventCategory)
        paramFireEvent.putString("eventLabel", directDepositSpecimenCheckClickedEventLabel)
        AnalyticsHelper.sendEventWithParams("fireEvent", paramFireEvent)
    }

    fun onViewSpecimenCheckError() {
        val paramFireEvent = Bundle()
        paramFireEvent.putString("screenName", screenName)
        paramFireEvent.putString("eventCategory", eventCategory)
        paramFireEvent.putString("eventLabel", directDepositErrorEventLabel)
        AnalyticsHelper.sendEventWithParams("fireEvent", paramFireEvent)
    }

    fun directDepositRequestClicked(){
        val paramFireEvent = Bundle()
        // Uses eopDetailsScreenName rather than this object's screenName, so the tap is recorded
        // under the details screen.
        paramFireEvent.putString("screenName", eopDetailsScreenName)
        paramFireEvent.putString("eventCategory", eventCategory)
        paramFireEvent.putString("eventLabel", directDepositRequestLinkClicked)
        // Only this event carries typeProduitDestination, which is set to "operations".
        setTypeProduitDestination(paramFireEvent)
        AnalyticsHelper.sendEventWithParams("fireEvent", paramFireEvent)
    }

    private fun setTypeProduitDestination(paramFireEvent: Bundle) {
        paramFireEvent.putString("typeProduitDestination", typeProduit)
    }
}
