/*
 * Groups fixed action-name strings under one object; each is a compile-time constant, so callers
 * share one spelling per feature area such as login or onboarding.
 */
package com.gardebex.mobile.data.remote.analythicscrash

object MonitoringConst {
    //Tracker
    const val KEY_ACTION_DETAIL_EOP = "DetailEop"
    const val KEY_ACTION_STATEMENT_EOP = "StatementEop"
    const val KEY_ACTION_TRANSACTION_EOP = "TransactionEop"
    const val KEY_ACTION_LOGIN = "Login"
    const val KEY_ACTION_RDC = "Rdc"
    const val KEY_ACTION_INTERAC = "Interac"
    const val KEY_ACTION_CREDIT_CARD = "CreditCard"
    const val KEY_ACTION_ONBOARDING = "Onboarding"
    const val KEY_ACTION_ONETRUST = "Onetrust"

}
