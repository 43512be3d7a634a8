/*
 * Links each account plan constant to the string code that plan data carries.
 */
package com.gardebex.mobile.ui.detailscompte

enum class AccountPlanType(val type: String) {
    PLAN_LIMITED("AVEC_LIMITE"),
    PLAN_UNLIMITED("ILLIMITE"),
    PLAN_OTHER("AUTRE")
}
