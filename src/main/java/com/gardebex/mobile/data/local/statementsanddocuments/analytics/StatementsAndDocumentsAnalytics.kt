/*
 * Sends analytics events for the statements and documents hub through the inherited sendEvent: a
 * screen view, and hub menu clicks that all go through one private builder.
 */
package com.gardebex.mobile.data.local.statementsanddocuments.analytics

import android.os.Bundle

import com.gardebex.mobile.data.local.analytics.AnalyticTags
import com.gardebex.mobile.data.local.analytics.BaseAnalytic

object StatementsAndDocumentsAnalytics : BaseAnalytic() {

    fun isViewingHub() {
        val bundle = Bundle()
        bundle.setScreenName("Sommaire - Mon Gardebex - Releves et Documents")
        sendEvent("viewDidAppear", bundle)
    }

    /**
     * Clicks share screen, category and action; only the label differs, built from the menu entry
     * and a fixed prefix.
     */
    private fun onClickHubItem(hubMenu: AnalyticTags.StatementsAndDocuments.HubMenu) {
        val bundle = Bundle()
        bundle.setScreenName("Sommaire - Mon Gardebex - Releves et Documents")
        bundle.setEventCategory("Navigation")
        bundle.setEventAction("Clic")
        bundle.setEventLabel(hubMenu.getEventLabel("menu smd releves et documents - "))
        sendEvent("fireEvent", bundle)
    }

    fun onClickManageSubscriptions() = onClickHubItem(AnalyticTags.StatementsAndDocuments.HubMenu.MANAGE_SUBSCRIPTIONS)
}
