/*
 * Sends analytics for the account information tab by calling AnalyticsHelper with the shared
 * screen name and event category plus a fixed label. Clicks go through sendClickEvent, and the two
 * error events go through sendActionEvent with displayEventAction. Two labels depend on a value:
 * the available-credit label gets a financing suffix, and the plan label gets a plan type. The
 * fragment calls these functions as each block is tapped, before it navigates.
 */
package com.gardebex.mobile.ui.detailscompte.secondaryInfo

import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.local.detailscompte.model.TypeFinancement
import com.gardebex.mobile.ui.detailscompte.AccountPlanType
import com.gardebex.mobile.ui.detailscompte.utils.EopAnalytic

/**
 * Public package-level constant; the functions below pass eventCategory, not this value.
 */
const val EVENT_CATEGORY = "Details EOP"

internal object EopInformationTabAnalytic : EopAnalytic() {

    private const val INFORMATION_TAB_CLICKED = "onglet - informations"
    /**
     * The financing suffix is joined with no separator, so the spaces at the end of this label are
     * the only gap before it.
     */
    private const val AVAILABLE_CREDIT_BLOCK_CLICKED = "informations - montant disponible  "
    private const val FUNDS_ON_HOLD_BLOCK_CLICKED = "informations - fonds retenus"
    private const val VOID_CHEQUE_CLICKED_DOWNLOAD_SUCCESS = "informations - specimen de cheque"
    private const val VOID_CHEQUE_CLICKED_DOWNLOAD_ERROR = "informations - specimen de cheque en erreur"

    private const val PLAN_BLOCK_CLICKED = "informations - forfait"
    private const val EOP_PLAN_ERROR = "Informations - forfait en erreur"
    private const val DIRECT_PAYMENT_LIMIT_CLICKED = "limite paiement direct"
    private const val ATM_WITHDRAWAL_CLICKED = "limite retrait au guichet"
    private const val DIRECT_DEPOSIT_CRA_CLICKED = "informations - depot direct arc"
    private const val DIRECT_DEPOSIT_REVENUE_QUEBEC_CLICKED = "informations - depot direct rq"

    fun informationTabClicked() {
        AnalyticsHelper.sendClickEvent(
            eopDetailsScreenName,
            eventCategory,
            INFORMATION_TAB_CLICKED
        )
    }

    /**
     * A null type sends no event. Otherwise MARGE_CREDIT adds "cc", PROTECTION_DECOUVERT adds
     * "marge", and SLA or AUCUN add nothing, which leaves the label's trailing spaces.
     */
    fun availableCreditBlockClicked(typeFinancememt: TypeFinancement?) {
        typeFinancememt?.let {
            val typeFinancementText = when (typeFinancememt) {
                TypeFinancement.MARGE_CREDIT -> "cc"
                TypeFinancement.PROTECTION_DECOUVERT -> "marge"
                TypeFinancement.SLA, TypeFinancement.AUCUN -> ""
            }
            AnalyticsHelper.sendClickEvent(
                eopDetailsScreenName,
                eventCategory,
                AVAILABLE_CREDIT_BLOCK_CLICKED + typeFinancementText
            )
        }
    }

    fun fundsOnHoldBlockClicked() {
        AnalyticsHelper.sendClickEvent(
            eopDetailsScreenName,
            eventCategory,
            FUNDS_ON_HOLD_BLOCK_CLICKED
        )
    }

    /**
     * This is an action event rather than a click, and it is sent only after a failed download
     * that was not a sign-out case.
     */
    fun voidChequeClickedDownloadError() {
        AnalyticsHelper.sendActionEvent(
            eopDetailsScreenName,
            eventCategory,
            displayEventAction,
            VOID_CHEQUE_CLICKED_DOWNLOAD_ERROR
        )
    }

    fun voidChequeDownloadClicked() {
        AnalyticsHelper.sendClickEvent(
            eopDetailsScreenName,
            eventCategory,
            VOID_CHEQUE_CLICKED_DOWNLOAD_SUCCESS
        )
    }

    /**
     * Example: PLAN_UNLIMITED's type gives "informations - forfait illimite". A null or unmatched
     * type still sends the event, with only a trailing space after the label.
     */
    fun planBlockClicked(accountPlanType: String?) {
        var planTypeText = ""
        if (accountPlanType == AccountPlanType.PLAN_LIMITED.type) {
            planTypeText = "avec limite"
        } else if (accountPlanType == AccountPlanType.PLAN_UNLIMITED.type) {
            planTypeText = "illimite"
        } else if (accountPlanType == AccountPlanType.PLAN_OTHER.type) {
            planTypeText = "autres"
        }
        AnalyticsHelper.sendClickEvent(
            eopDetailsScreenName,
            eventCategory,
            "$PLAN_BLOCK_CLICKED $planTypeText"
        )
    }

    /**
     * Uses the action event with displayEventAction, like the void cheque error.
     */
    fun planBlockError() {
        AnalyticsHelper.sendActionEvent(
            eopDetailsScreenName,
            eventCategory,
            displayEventAction,
            EOP_PLAN_ERROR
        )
    }

    fun directPaymentLimitClicked() {
        AnalyticsHelper.sendClickEvent(
            eopDetailsScreenName,
            eventCategory,
            DIRECT_PAYMENT_LIMIT_CLICKED
        )
    }

    fun atmWithdrawalClicked() {
        AnalyticsHelper.sendClickEvent(
            eopDetailsScreenName,
            eventCategory,
            ATM_WITHDRAWAL_CLICKED
        )
    }

    fun directDepositCRAClicked() {
        AnalyticsHelper.sendClickEvent(
            eopDetailsScreenName,
            eventCategory,
            DIRECT_DEPOSIT_CRA_CLICKED
        )
    }

    fun directDepositRevenueQuebecClicked() {
        AnalyticsHelper.sendClickEvent(
            eopDetailsScreenName,
            eventCategory,
            DIRECT_DEPOSIT_REVENUE_QUEBEC_CLICKED
        )
    }
}
