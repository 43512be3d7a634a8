/*
 * Sends analytics for the account details statement features: the statement tab, the list of all
 * statements, and the per-year monthly list. Each function pairs a fixed screen name with the
 * category, an action and a label, then hands them to AnalyticsHelper. The screen name, category
 * and action values not declared here are inherited from EopAnalytic. Plain clicks and displays go
 * through click, action or screen events. Error events instead go through a "fireEvent" bundle
 * that adds the error code under the messageErreur key.
 */
package com.gardebex.mobile.ui.detailscompte.statement

import android.os.Bundle

import androidx.core.os.bundleOf

import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.ui.detailscompte.utils.EopAnalytic

/**
 * A stateless singleton, so callers such as the monthly statement view model invoke its functions
 * directly.
 */
object EopStatementAnalytic : EopAnalytic() {
    /**
     * Screen name used for every event from the list of all statements.
     */
    private const val ALL_STATEMENTS_SCREEN_NAME = "Details EOP - tous vos releves"
    /**
     * Screen name used for every event from one year's monthly statement list.
     */
    private const val MONTHLY_STATEMENTS_SCREEN_NAME =
        "Details EOP - tous vos releves - releves"
    private const val ALL_STATEMENTS_SCREEN_DISPLAYED_LABEL =
        "tous vos releves - selection releves"
    private const val CLICK_ANNUAL_STATEMENT_LABEL =
        "tous vos releves - selection releves annee"
    private const val MONTHLY_STATEMENT_LABEL = "tous vos releves - releve annee"

    /**
     * Download label for annual statements
     */
    private const val DOWNLOAD_ALL_STATEMENT_SUCCESS_LABEL =
        "tous vos releves - telecharger"

    /**
     * Download label for monthly statements
     */
    private const val DOWNLOAD_STATEMENT_SUCCESS_LABEL =
        "tous vos releves - releves - telecharger"
    /**
     * Error labels follow the same split: the first is for the all-statements screen, the second
     * for the monthly screen.
     */
    private const val DOWNLOAD_ALL_STATEMENT_FAILURE_LABEL =
        "tous vos releves - erreur telechargement"
    private const val DOWNLOAD_STATEMENT_FAILURE_LABEL =
        "tous vos releves - releves - erreur telechargement"
    private const val ALL_STATEMENT_SERVICE_NOT_AVAILABLE =
        "tous vos releves - service indisponible"
    private const val MONTHLY_STATEMENT_CLICKED_LABEL =
        "tous vos releves - consultation pdf"

    /**
     * The labels from here down are sent with the account details screen name, not with the
     * statement screens' names.
     */
    private const val STATEMENT_CLICKED = "releves - selection releve"
    private const val STATEMENT_TAB_CLICKED = "onglet - releves"
    private const val NO_STATEMENT_AVAILABLE = "releves - aucun releve disponible"
    private const val SHOW_ALL_STATEMENTS_LABEL = "releves - acceder a vos releves"
    private const val STATEMENT_SERVICE_NOT_AVAILABLE = "releves - service indisponible"
    private const val STATEMENT_NOT_AVAILABLE_ERREUR = "releves - erreur telechargement"
    private const val NOT_SUBSCRIBE_TO_ONLINE_STATEMENT = "releves - inscription releve en ligne"
    /**
     * Bundle key under which each error event carries its error code.
     */
    private const val ERROR_MESSAGE = "messageErreur"

    /**
     * Statement tab is clicked
     */
    fun statementTabClicked() {
        // Unlike the other functions, this sends a click event, with no separate action argument.
        AnalyticsHelper.sendClickEvent(eopDetailsScreenName,eventCategory,STATEMENT_TAB_CLICKED)
    }

    /**
     * No Statement available as EOP is not subscribed to Online Statement Service
     */
     fun notSubscribedToStatementDisplayed() {
        // Display action, used when the account has no online statement subscription.
        AnalyticsHelper.sendActionEvent(
            eopDetailsScreenName, eventCategory,displayEventAction, NOT_SUBSCRIBE_TO_ONLINE_STATEMENT
        )
    }

    /**
     * No Statement available
     */
    fun noStatementAvailableDisplayed() {
        AnalyticsHelper.sendActionEvent(
            eopDetailsScreenName, eventCategory,displayEventAction, NO_STATEMENT_AVAILABLE
        )
    }

    /**
     * Statement Page error
     */
    fun statementPageError(errorCode:String) {
        // The bundle is built by hand but uses the same keys as the bundleOf variants; its action
        // is the user-error action rather than the technical one.
        val params = Bundle()
        params.putString("screenName",eopDetailsScreenName)
        params.putString("eventCategory",eventCategory)
        params.putString("eventAction", userErrorEventAction)
        params.putString("eventLabel",
            EopStatementAnalytic.STATEMENT_SERVICE_NOT_AVAILABLE
        )
        params.putString(ERROR_MESSAGE, errorCode)
        AnalyticsHelper.sendEventWithParams("fireEvent", params)
    }

    /**
     * when a user clicks on a statement
     */
    fun statementClicked() {
        AnalyticsHelper.sendClickEvent(eopDetailsScreenName, eventCategory, STATEMENT_CLICKED)
    }

    /**
     * error on Statement click
     */
    fun onStatementNotAvailableErrorDisplayed(errorCode: String) {
        // Reports a technical error with the code under messageErreur on the account details
        // screen.
        AnalyticsHelper.sendEventWithParams(
            "fireEvent",
            bundleOf(
                "screenName" to eopDetailsScreenName,
                "eventCategory" to eventCategory,
                "eventAction" to technicalErrorEventAction,
                "eventLabel" to STATEMENT_NOT_AVAILABLE_ERREUR,
                ERROR_MESSAGE to errorCode
            )
        )
    }

    /**
     * when a user opens all statements
     */
    fun onShowAllStatements() {
        // Sends the literal action "Clic", while onShowAllStatementsAvailable sends the same label
        // with the display action, so a tap and a display can be told apart.
        AnalyticsHelper.sendActionEvent(
            eopDetailsScreenName,
            eventCategory,
            "Clic",
            SHOW_ALL_STATEMENTS_LABEL
        )
    }

    fun onShowAllStatementsAvailable() {
        AnalyticsHelper.sendActionEvent(
            eopDetailsScreenName, eventCategory,
            displayEventAction, SHOW_ALL_STATEMENTS_LABEL
        )
    }

    fun onAllStatementsDisplayed() {
        // Screen view only; the display action for this screen is sent separately by
        // onGetAllStatementsSuccess.
        AnalyticsHelper.sendScreenEvent(ALL_STATEMENTS_SCREEN_NAME)
    }

    fun onGetAllStatementsSuccess() {
        AnalyticsHelper.sendActionEvent(
            ALL_STATEMENTS_SCREEN_NAME,
            eventCategory,
            displayEventAction,
            ALL_STATEMENTS_SCREEN_DISPLAYED_LABEL
        )
    }

    /**
     * Technical error on the all-statements screen, using the service-unavailable label.
     */
    fun onGetAllStatementsError(errorCode: String) {
        AnalyticsHelper.sendEventWithParams(
            "fireEvent",
            bundleOf(
                "screenName" to ALL_STATEMENTS_SCREEN_NAME,
                "eventCategory" to eventCategory,
                "eventAction" to technicalErrorEventAction,
                "eventLabel" to ALL_STATEMENT_SERVICE_NOT_AVAILABLE,
                ERROR_MESSAGE to errorCode
            )
        )
    }

    /**
     * A year was chosen on the all-statements screen.
     */
    fun onAnnualStatementClicked() {
        AnalyticsHelper.sendActionEvent(
            ALL_STATEMENTS_SCREEN_NAME,
            eventCategory,
            "Clic",
            CLICK_ANNUAL_STATEMENT_LABEL
        )
    }

    /**
     * The count is passed as an extra argument to sendActionEvent, next to the label.
     */
    fun onDownloadAllStatementsClicked(numberOfStatements: Int) {
        AnalyticsHelper.sendActionEvent(
            ALL_STATEMENTS_SCREEN_NAME,
            eventCategory,
            "Clic",
            DOWNLOAD_ALL_STATEMENT_SUCCESS_LABEL,
            numberOfStatements
        )
    }

    /**
     * Pairs with the download click above; it uses the all-statements failure label.
     */
    fun onDownloadAllStatementsFailure(errorCode: String) {
        AnalyticsHelper.sendEventWithParams(
            "fireEvent",
            bundleOf(
                "screenName" to ALL_STATEMENTS_SCREEN_NAME,
                "eventCategory" to eventCategory,
                "eventAction" to technicalErrorEventAction,
                "eventLabel" to DOWNLOAD_ALL_STATEMENT_FAILURE_LABEL,
                ERROR_MESSAGE to errorCode
            )
        )
    }

    /**
     * Sends both a screen view and a display action with the monthly label, so one call records
     * the screen and its display.
     */
    fun onMonthlyStatementDisplayed() {
        AnalyticsHelper.sendScreenEvent(MONTHLY_STATEMENTS_SCREEN_NAME)
        AnalyticsHelper.sendActionEvent(
            MONTHLY_STATEMENTS_SCREEN_NAME,
            eventCategory,
            displayEventAction,
            MONTHLY_STATEMENT_LABEL
        )
    }

    /**
     * Called from the view model's per-statement onClick each time a single PDF is requested.
     */
    fun onDownloadMonthlyStatementClicked() {
        AnalyticsHelper.sendActionEvent(
            MONTHLY_STATEMENTS_SCREEN_NAME,
            eventCategory,
            "Clic",
            MONTHLY_STATEMENT_CLICKED_LABEL
        )
    }

    /**
     * Called from downloadAllStatementZip with the number of ids sent. It is logged under the
     * monthly screen name with the monthly download label, for example a count of 12.
     */
    fun onDownloadAnnualStatementsClicked(numberOfStatements: Int) {
        AnalyticsHelper.sendActionEvent(
            MONTHLY_STATEMENTS_SCREEN_NAME,
            eventCategory,
            "Clic",
            DOWNLOAD_STATEMENT_SUCCESS_LABEL,
            numberOfStatements
        )
    }

    /**
     * Technical error on the monthly screen with the monthly download failure label.
     */
    fun onDownloadStatementsFailure(errorCode: String) {
        AnalyticsHelper.sendEventWithParams(
            "fireEvent",
            bundleOf(
                "screenName" to MONTHLY_STATEMENTS_SCREEN_NAME,
                "eventCategory" to eventCategory,
                "eventAction" to technicalErrorEventAction,
                "eventLabel" to DOWNLOAD_STATEMENT_FAILURE_LABEL,
                ERROR_MESSAGE to errorCode
            )
        )
    }

}
