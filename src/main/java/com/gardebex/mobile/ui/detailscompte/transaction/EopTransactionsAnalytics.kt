/*
 * Reports user actions on the account's operations list, such as the tab, search, suggestions,
 * filters and empty results, through AnalyticsHelper send calls, always with the same screen name
 * and event category taken from EopAnalytic. Click events carry only a label, while action events
 * also carry an action: display, filter or search. Filter events turn each Filter into a short
 * attribute string through toAnalyticAttribute, which uses the FilterAttribute constants and, for
 * past months, a month distance computed from the current date. Search suggestion events append an
 * attribute derived from the suggestion type.
 */
package com.gardebex.mobile.ui.detailscompte.transaction

import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.local.detailscarte.transactions.SuggestionTransactionType
import com.gardebex.mobile.data.local.detailscompte.EopSuggestedTransaction
import com.gardebex.mobile.data.local.detailscompte.model.Filter
import com.gardebex.mobile.data.local.detailscompte.model.ResFilter
import com.gardebex.mobile.data.local.detailscompte.model.StringFilter
import com.gardebex.mobile.ui.detailscompte.utils.EopAnalytic

import java.util.Calendar

object EopTransactionsAnalytics: EopAnalytic() {

    private const val OPERATION_TAB_CLICKED = "onglet - operations"
    private const val FILTER_BUTTON_CLICKED = "operations - ouvrir tiroir"
    private const val SEARCH_BUTTON_CLICKED = "operations - ouvrir tiroir recherche"
    private const val MANUAL_SEARCH_CLICKED = "operations - recherche manuelle"
    private const val SEARCH_SUGGESTION_CLICKED = "operations - recherche avec suggestion"
    private const val DETAIL_TRANSACTION_CLICKED = "operations - details transaction"
    private const val UPCOMING_TRANSACTION_CLICKED = "operations - operations a venir"
    private const val SEARCH_EMPTY_RESULT = "operations - recherche sans resultats"
    private const val FILTER_EMPTY_RESULT = "operations - aucun resultat"
    /**
     * Prefix only: filterApplied appends the joined attributes of the selected filters directly
     * after it.
     */
    private const val FILTER_APPLIED = "operations - "
    private const val CLOSE_FILTER_CLICKED = "operations - supprimer filtre unique"
    private const val DELETE_ALL_FILTER_CLICKED = "operations - supprimer tout"
    private const val ATYPICAL_ACCOUNT_LABEL = "compte atypique - plus de 200 transactions"

    fun atypicalAccount() {
        AnalyticsHelper.sendActionEvent(eopDetailsScreenName, eventCategory, displayEventAction, ATYPICAL_ACCOUNT_LABEL)
    }

    fun operationTabClicked() {
        AnalyticsHelper.sendClickEvent(eopDetailsScreenName, eventCategory, OPERATION_TAB_CLICKED)
    }

    fun upComingTransactionsClicked() {
        AnalyticsHelper.sendClickEvent(eopDetailsScreenName, eventCategory,
            UPCOMING_TRANSACTION_CLICKED)
    }

    fun detailTransactionEop() {
        AnalyticsHelper.sendClickEvent(eopDetailsScreenName, eventCategory,
            DETAIL_TRANSACTION_CLICKED)
    }

    fun filterButtonClicked() {
        AnalyticsHelper.sendActionEvent(eopDetailsScreenName, eventCategory, filterEventAction, FILTER_BUTTON_CLICKED)
    }

    fun searchButtonClicked() {
        AnalyticsHelper.sendActionEvent(eopDetailsScreenName, eventCategory, searchEventAction, SEARCH_BUTTON_CLICKED)
    }

    /**
     * The label is the suggestion constant, a space, then the type attribute; for an AMOUNT
     * suggestion it reads operations - recherche avec suggestion montant.
     */
    fun searchSuggestionClicked(suggestion: EopSuggestedTransaction) {
        AnalyticsHelper.sendActionEvent(eopDetailsScreenName, eventCategory, searchEventAction,
            "$SEARCH_SUGGESTION_CLICKED ${suggestion.type.toAttribute()}")
    }

    fun manualSearchClicked() {
        AnalyticsHelper.sendActionEvent(eopDetailsScreenName, eventCategory, searchEventAction,
            MANUAL_SEARCH_CLICKED)
    }

    fun searchEmptyResult() {
        AnalyticsHelper.sendActionEvent(eopDetailsScreenName, eventCategory, searchEventAction,
            SEARCH_EMPTY_RESULT)
    }

    fun filterEmptyResult() {
        AnalyticsHelper.sendActionEvent(eopDetailsScreenName, eventCategory, filterEventAction,
            FILTER_EMPTY_RESULT)
    }

    fun deleteAllFilter() {
        AnalyticsHelper.sendActionEvent(eopDetailsScreenName, eventCategory, filterEventAction,
            DELETE_ALL_FILTER_CLICKED)
    }

    /**
     * The removed filter's attribute is sent as a separate argument next to the fixed label, not
     * inside it.
     */
    fun filterUnselected(unselectedFilter: Filter) {
        AnalyticsHelper.sendActionEvent(eopDetailsScreenName, eventCategory, filterEventAction,
            CLOSE_FILTER_CLICKED, 0, unselectedFilter.toAnalyticAttribute())
    }

    /**
     * Only selected filters count; toSet drops repeated attributes while keeping first-seen order,
     * and the remaining ones are joined with underscores. With the 7-day filter and the cheque
     * deposit filter selected, the label is operations - 7 derniers jours_dCheques; with nothing
     * selected it is just the prefix.
     */
    fun filterApplied(filters: List<Filter>) {
        AnalyticsHelper.sendActionEvent(eopDetailsScreenName, eventCategory, filterEventAction,
            "$FILTER_APPLIED${filters.filter { it.isSelected }.map { it.toAnalyticAttribute() }
                .toSet().joinToString("_")}")
    }

    /**
     * Fixed attribute strings sent in filter events; changing one changes what is reported for
     * that filter.
     */
    object FilterAttribute {
        const val LAST_7_DAYS = "7 derniers jours"
        const val PAST_MONTH = "Mois - "
        const val CURRENT_MONTH = "Mois en cours"
        const val TYPE_DEPOSIT_CHEQUE = "dCheques"
        const val TYPE_DEPOSIT_TRANSFER = "dVirements"
        const val TYPE_DEPOSIT_ALL = "dTous"
        const val TYPE_WITHDRAW_PAYMENT = "rPaiements"
        const val TYPE_WITHDRAW_CHEQUE = "rCheques"
        const val TYPE_WITHDRAW_PURCHASE = "rAchats"
        const val TYPE_WITHDRAW_TRANSFER = "rVirements"
        const val TYPE_WITHDRAW_ATM = "rGuichets"
        const val TYPE_WITHDRAW_FEE = "rFrais"
        const val TYPE_WITHDRAW_ALL = "rTous"
        const val TYPE_TRANSFER_WITHIN_GARDEBEX = "vPersonnesDesj"
        const val TYPE_TRANSFER_BETWEEN_ACCOUNTS = "vComptes"
        const val TYPE_TRANSFER_INTER_INSTITUTIONS = "vInterinstiturions"
        const val TYPE_TRANSFER_INTERNATIONAL = "vInternationaux"
        const val TYPE_TRANSFER_INTERAC = "vInterac"
        const val TYPE_TRANSFER_ALL = "vTous"
        const val TYPE_ASSOCIATED_CATEGORY = "categories-associees"
    }

    // Helper
    private fun Filter.toAnalyticAttribute(): String = when {
        this is ResFilter.OneWeekPeriod -> FilterAttribute.LAST_7_DAYS
        // The current month is recognised by its name resource, not by date; any other month gets
        // Mois - followed by its distance in months from now.
        this is ResFilter.MonthPeriod ->
            if (nameRes == R.string.filter_current_month) FilterAttribute.CURRENT_MONTH
            else FilterAttribute.PAST_MONTH + month.calculateMonthDeltaFromCurrentDate()
        this is ResFilter.DepositFilter ->
            when (nameRes) {
                R.string.filter_deposit_cheques -> FilterAttribute.TYPE_DEPOSIT_CHEQUE
                R.string.filter_deposit_transfert -> FilterAttribute.TYPE_DEPOSIT_TRANSFER
                else -> FilterAttribute.TYPE_DEPOSIT_ALL
            }
        this is ResFilter.WithdrawFilter ->
            when (nameRes) {
                R.string.filter_withdraw_payments -> FilterAttribute.TYPE_WITHDRAW_PAYMENT
                R.string.filter_withdraw_cheques -> FilterAttribute.TYPE_WITHDRAW_CHEQUE
                R.string.filter_withdraw_purchases -> FilterAttribute.TYPE_WITHDRAW_PURCHASE
                R.string.filter_withdraw_transfers -> FilterAttribute.TYPE_WITHDRAW_TRANSFER
                R.string.filter_withdraw_atm -> FilterAttribute.TYPE_WITHDRAW_ATM
                R.string.filter_withdraw_fees -> FilterAttribute.TYPE_WITHDRAW_FEE
                else -> FilterAttribute.TYPE_WITHDRAW_ALL
            }
        this is ResFilter.TransferFilter ->
            when (nameRes) {
                R.string.filter_transfert_gardebex -> FilterAttribute.TYPE_TRANSFER_WITHIN_GARDEBEX
                R.string.filter_transfert_between_accounts -> FilterAttribute.TYPE_TRANSFER_BETWEEN_ACCOUNTS
                R.string.filter_transfert_inter -> FilterAttribute.TYPE_TRANSFER_INTER_INSTITUTIONS
                R.string.filter_transfert_international -> FilterAttribute.TYPE_TRANSFER_INTERNATIONAL
                R.string.filter_transfert_interac -> FilterAttribute.TYPE_TRANSFER_INTERAC
                else -> FilterAttribute.TYPE_TRANSFER_ALL
            }
        this is StringFilter -> FilterAttribute.TYPE_ASSOCIATED_CATEGORY
        else -> ""
    }

    /**
     * Counts months from year zero for both dates so year boundaries work: month index 2 of year Y
     * against month index 11 of year Y-1 gives (12Y+2)-(12(Y-1)+11)=3, reported as Mois - 3.
     * Math.abs makes a later month positive too, and days and times are ignored.
     */
    private fun Calendar.calculateMonthDeltaFromCurrentDate(): Int {
        // Calendar.getInstance uses the device's default time zone and locale, so the delta
        // follows the device clock.
        val currentDate = Calendar.getInstance()
        val currentMonthsInYear = currentDate.get(Calendar.YEAR) * 12 + currentDate.get(Calendar.MONTH)
        val pastMonthsInYear = this.get(Calendar.YEAR) * 12 + this.get(Calendar.MONTH)
        return Math.abs(currentMonthsInYear - pastMonthsInYear)
    }

    /**
     * Any SuggestionTransactionType value other than the four listed gives an empty attribute.
     */
    private fun SuggestionTransactionType.toAttribute() = when(this) {
        SuggestionTransactionType.DESCRIPTION -> "description"
        SuggestionTransactionType.CATEGORY -> "categorie"
        SuggestionTransactionType.AMOUNT -> "montant"
        SuggestionTransactionType.NOTE -> "note"
        else -> ""
    }

}
