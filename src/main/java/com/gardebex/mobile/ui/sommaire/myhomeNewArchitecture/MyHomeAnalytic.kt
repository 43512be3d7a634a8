/*
 * Logs each tap on the "Mon toit" home screen as an analytics action event through
 * AnalyticsHelper, one method per tappable element, each sending a fixed action and label under
 * the same screen and category names.
 */
package com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture

import com.gardebex.mobile.data.local.analytics.AnalyticsHelper

object MyHomeAnalytic {
    /**
     * Screen and category carry the same text, so both fields of every event from this object hold
     * the same value.
     */
    private const val MY_HOME_SCREEN = "Mon toit"
    private const val MY_HOME_CATEGORY = "Mon toit"

    /**
     * This is the only call here that passes a trailing positional 0, so the other methods rely on
     * that parameter's default value.
     */
    fun parcoursHabitationClicked() {
        AnalyticsHelper.sendActionEvent(
            screenName = MY_HOME_SCREEN,
            categName = MY_HOME_CATEGORY,
            actionName = "Ma premiere maison",
            labelName = "Guidez-moi",
            0
        )
    }

    fun applyForMortgageClicked() {
        AnalyticsHelper.sendActionEvent(
            screenName = MY_HOME_SCREEN,
            categName = MY_HOME_CATEGORY,
            actionName = "Prets",
            labelName = "Demander un pret hypothecaire"
        )
    }

    fun applyForHomeInsuranceClicked() {
        AnalyticsHelper.sendActionEvent(
            screenName = MY_HOME_SCREEN,
            categName = MY_HOME_CATEGORY,
            actionName = "Assurance",
            labelName = "Obtenir une soumission"
        )
    }

    fun lineOfCreditClicked() {
        AnalyticsHelper.sendActionEvent(
            screenName = MY_HOME_SCREEN,
            categName = MY_HOME_CATEGORY,
            actionName = "Prets",
            labelName = "Clic marge"
        )
    }

    /**
     * The "Details" label is shared with alertClicked and radarClicked, so only the action name
     * tells these three events apart.
     */
    fun mortgageClicked() {
        AnalyticsHelper.sendActionEvent(
            screenName = MY_HOME_SCREEN,
            categName = MY_HOME_CATEGORY,
            actionName = "Prets",
            labelName = "Details"
        )
    }

    fun insuranceClicked() {
        AnalyticsHelper.sendActionEvent(
            screenName = MY_HOME_SCREEN,
            categName = MY_HOME_CATEGORY,
            actionName = "Assurance",
            labelName = "Afficher mes polices"
        )
    }

    fun alertClicked() {
        AnalyticsHelper.sendActionEvent(
            screenName = MY_HOME_SCREEN,
            categName = MY_HOME_CATEGORY,
            actionName = "Alerte",
            labelName = "Details"
        )
    }

    fun radarClicked() {
        AnalyticsHelper.sendActionEvent(
            screenName = MY_HOME_SCREEN,
            categName = MY_HOME_CATEGORY,
            actionName = "Radar",
            labelName = "Details"
        )
    }
}
