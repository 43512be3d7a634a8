package com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture

import com.gardebex.mobile.data.local.analytics.AnalyticsHelper

/**
 * All events share the same screen and category, so only action and label tell them apart. Several
 * reuse an action (for example "Prets") or a label ("Details").
 */
object MyHomeAnalytic {
    private const val MY_HOME_SCREEN = "Mon toit"
    private const val MY_HOME_CATEGORY = "Mon toit"

    /**
     * Only this event passes a fifth argument, 0, after the named ones. It fills sendActionEvent's
     * fifth parameter by position, and every other event here omits it.
     */
    fun parcoursHabitationClicked() {
        AnalyticsHelper.sendActionEvent(
            screen = MY_HOME_SCREEN,
            category = MY_HOME_CATEGORY,
            action = "Ma premiere maison",
            label = "Guidez-moi",
            0
        )
    }

    fun applyForMortgageClicked() {
        AnalyticsHelper.sendActionEvent(
            screen = MY_HOME_SCREEN,
            category = MY_HOME_CATEGORY,
            action = "Prets",
            label = "Demander un pret hypothecaire"
        )
    }

    fun applyForHomeInsuranceClicked() {
        AnalyticsHelper.sendActionEvent(
            screen = MY_HOME_SCREEN,
            category = MY_HOME_CATEGORY,
            action = "Assurance",
            label = "Obtenir une soumission"
        )
    }

    fun lineOfCreditClicked() {
        AnalyticsHelper.sendActionEvent(
            screen = MY_HOME_SCREEN,
            category = MY_HOME_CATEGORY,
            action = "Prets",
            label = "Clic marge"
        )
    }

    /**
     * Both this label and the one in alertClicked and radarClicked are "Details"; the action is
     * the only thing that separates them.
     */
    fun mortgageClicked() {
        AnalyticsHelper.sendActionEvent(
            screen = MY_HOME_SCREEN,
            category = MY_HOME_CATEGORY,
            action = "Prets",
            label = "Details"
        )
    }

    fun insuranceClicked() {
        AnalyticsHelper.sendActionEvent(
            screen = MY_HOME_SCREEN,
            category = MY_HOME_CATEGORY,
            action = "Assurance",
            label = "Afficher mes polices"
        )
    }

    fun alertClicked() {
        AnalyticsHelper.sendActionEvent(
            screen = MY_HOME_SCREEN,
            category = MY_HOME_CATEGORY,
            action = "Alerte",
            label = "Details"
        )
    }

    fun radarClicked() {
        AnalyticsHelper.sendActionEvent(
            screen = MY_HOME_SCREEN,
            category = MY_HOME_CATEGORY,
            action = "Radar",
            label = "Details"
        )
    }
}
