/*
 * Sends the analytics events for the page-not-found state: an action event when the error page
 * starts and a click event for the contact link, both using the screen name, category and error
 * action inherited from EopAnalytic.
 */
package com.gardebex.mobile.ui.detailscompte.utils

import com.gardebex.mobile.data.local.analytics.AnalyticsHelper

object RedirectionErrorPageAnalytic : EopAnalytic() {
    private const val PAGE_NOT_FOUND_EVENT_LABEL = "informations - erreur - page introuvable"
    private const val PAGE_NOT_FOUND_CONTACT_US_EVENT_LABEL = "informations - page introuvable - nous joindre"

    fun redirectionErrorPageStarted() =
        AnalyticsHelper.sendActionEvent(eopDetailsScreenName, eventCategory, technicalErrorEventAction, PAGE_NOT_FOUND_EVENT_LABEL)

    fun contactUsClicked() =
        AnalyticsHelper.sendClickEvent(
            eopDetailsScreenName, eventCategory, PAGE_NOT_FOUND_CONTACT_US_EVENT_LABEL
        )
}
