/*
 * Sends the account summary's analytics events through AnalyticsHelper, reusing the screen name,
 * category and action labels inherited from EopAnalytic. There is one method per user action or
 * displayed alert, and each method sends a single event.
 */
package com.gardebex.mobile.ui.detailscompte.utils

import com.gardebex.mobile.data.local.analytics.AnalyticsHelper

/**
 * A singleton, so every caller shares the same inherited labels and the category stays at the base
 * class value.
 */
object EopSommaireAnalytic : EopAnalytic(){

    private const val MANAGE_CARD_CLICKED = "sommaire - gerer la carte"
    private const val TRANSFER_FUNDS_BETWEEN_ACCOUNT_CLICKED = "sommaire - virer entre comptes"
    private const val TRANSFER_FUNDS_BETWEEN_PERSON_CLICKED = "sommaire - virer entre personnes gardebex"
    private const val TRANSFER_FUNDS_INTERAC_CLICKED = "sommaire - virer interac"
    private const val FUNDS_ON_HOLD_ALERT_CLICKED = "sommaire - fonds retenus"
    private const val FUNDS_ON_HOLD_ALERT_DISPLAYED =  "fonds retenus"
    private const val TRANSACTION_LIMIT_EXCEEDED = "alerte - depassement de forfait"

    // Analytics
    private const val FUNDS_ON_HOLD_DETAIL = "fonds retenus"

    /**
     * Sends the screen view only, with no category or label.
     */
    fun eopDetailViewed(){
        AnalyticsHelper.sendScreenEvent(eopDetailsScreenName)

    }

    /**
     * The click events share the screen name and category and differ only in their label constant.
     */
    fun manageCardClicked() {
        AnalyticsHelper.sendClickEvent(eopDetailsScreenName, eventCategory, MANAGE_CARD_CLICKED)
    }

    fun transferFundsBetweenAccountFundClicked() {
        AnalyticsHelper.sendClickEvent(eopDetailsScreenName, eventCategory, TRANSFER_FUNDS_BETWEEN_ACCOUNT_CLICKED)
    }

    fun transferFundsBetweenPersonClicked(){
        AnalyticsHelper.sendClickEvent(eopDetailsScreenName, eventCategory, TRANSFER_FUNDS_BETWEEN_PERSON_CLICKED)

    }

    fun transferFundsInteracClicked() {
        AnalyticsHelper.sendClickEvent(eopDetailsScreenName, eventCategory, TRANSFER_FUNDS_INTERAC_CLICKED)
    }

    fun fundsOnHoldAlertClicked() {
        AnalyticsHelper.sendClickEvent(eopDetailsScreenName, eventCategory, FUNDS_ON_HOLD_ALERT_CLICKED)
    }

    /**
     * Sent as an action event with the display action label, not as a click.
     */
    fun fundsOnHoldAlertDisplayed() {
        AnalyticsHelper.sendActionEvent(eopDetailsScreenName, eventCategory, displayEventAction, FUNDS_ON_HOLD_DETAIL)
    }

    /**
     * Passing false sends nothing, so callers can pass the raw limit state on every display.
     */
    fun transactionLimitExceeded(limitExceeded: Boolean){
        if (limitExceeded) {
            AnalyticsHelper.sendActionEvent(
                eopDetailsScreenName,
                eventCategory, displayEventAction,
                TRANSACTION_LIMIT_EXCEEDED
            )
        }
    }

}
