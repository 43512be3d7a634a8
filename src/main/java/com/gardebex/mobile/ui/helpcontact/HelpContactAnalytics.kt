/*
 * Sends fixed analytics events for the help-contact onboarding: the banner being shown, the
 * hotspot being shown or clicked, and the bottom-sheet clicks. The first three pass fixed screen,
 * category, action and label strings to AnalyticsHelper.sendActionEvent. The bottom-sheet event
 * builds a parameter Bundle and sends it as a "fireEvent" event.
 */
package com.gardebex.mobile.ui.helpcontact

import android.os.Bundle
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper

object HelpContactAnalytics {
    fun setBannerShownAnalytics() {
        AnalyticsHelper.sendActionEvent(
            screenName = "Aide et contact - Modale",
            categName = "Onboarding",
            actionName = "Affichage",
            labelName = "inf - prvl 2023 - bulle"
        )
    }

    /**
     * Only the screen name changes between calls; the category, action and label are fixed.
     */
    fun setHotSpotClickAnalytics(screenName: String) {
        AnalyticsHelper.sendActionEvent(
            screenName = screenName,
            categName = "Onboarding",
            actionName = "Clic",
            labelName = "inf - prvl 2023 - hotspot - confirmer"
        )
    }

    fun setHotspotAnalytics() {
        AnalyticsHelper.sendActionEvent(
            screenName = "Sommaire - Mon Gardebex",
            categName = "Onboarding",
            actionName = "Affichage",
            labelName = "inf - prvl 2023 - hotspot"
        )
    }

    fun setBottomSheetAnalytics(screenName: String?,eventLabel: String?) {
        // With a null screenName, nothing is sent.
        screenName?.let {
            val bundle = Bundle().apply {
                putString(
                    "screenName",
                    it
                )
                putString(
                    "eventCategory",
                    "ADP/ADA - Nous joindre")
                putString(
                    "eventAction",
                    "Clic"
                )
                putString(
                    "eventLabel","aide et contacts" + eventLabel
                )
            }

            AnalyticsHelper.sendEventWithParams(event = "fireEvent", params = bundle)
        }
    }
}
