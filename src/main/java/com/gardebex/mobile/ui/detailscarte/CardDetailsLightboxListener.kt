/*
 * Sends onboarding analytics events for the card details lightbox and ignores its button clicks
 * and its dismissal. The page labels depend on isAvantagesDisponible, which marks a four-page flow
 * when true and a three-page flow otherwise.
 */
package com.gardebex.mobile.ui.detailscarte

import com.gardebex.dsd.lightbox.DsdLightbox
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper

class CardDetailsLightboxListener(private val isAvantagesDisponible: Boolean) : DsdLightbox.DsdLightboxListener {

    override fun onClickPrimaryButton(page: Int) {
    }

    override fun onClickSecondaryButton(page: Int) {
    }

    override fun onClickCloseLightbox(page: Int) {
        // An event is sent only when the lightbox is closed from the first page.
        if (page == 0) {
            AnalyticsHelper.sendActionEvent(
                "",
                "Onboarding",
                "Clic",
                "details carte de credit - ignorer"
            )
        }
    }

    override fun onScreenDisplayed(page: Int) {
        // The zero-based page becomes a one-based label over the page total; for example page 2
        // gives "3 de 4" with the flag set and "3 de 3" without it. Page 3 always sends "4 de 4",
        // and pages above 3 send nothing.
        when (page) {
            0 -> AnalyticsHelper.sendActionEvent(
                "", "Onboarding", "Affichage",
                if (isAvantagesDisponible) {
                    "details carte de credit - 1 de 4"
                } else {
                    "details carte de credit - 1 de 3"
                }
            )
            1 -> AnalyticsHelper.sendActionEvent(
                "", "Onboarding", "Affichage",
                if (isAvantagesDisponible) {
                    "details carte de credit - 2 de 4"
                } else {
                    "details carte de credit - 2 de 3"
                }
            )
            2 -> AnalyticsHelper.sendActionEvent(
                "", "Onboarding", "Affichage",
                if (isAvantagesDisponible) {
                    "details carte de credit - 3 de 4"
                } else {
                    "details carte de credit - 3 de 3"
                }
            )
            3 -> AnalyticsHelper.sendActionEvent(
                "", "Onboarding", "Affichage",
                "details carte de credit - 4 de 4"
            )
        }
    }

    override fun onDismiss() {
    }
}
