/*
 * Sorts a recipient's auto-deposit setup into cases from two optional subscriptions, one for
 * mobile and one for email, and is Serializable so it can be passed as a whole.
 */
package com.gardebex.mobile.data.local.interac

import java.io.Serializable

data class RecipientAutoDepositCoordinate(
    val autoDepositMobile: AutoDepositMobile?,
    val autoDepositEmail: AutoDepositEmail?): Serializable {
    /**
     * A null contact counts as not subscribed, because each check compares isSubscribed with true.
     * For any input exactly one of isMobileOnly, isEmailOnly, isEmailAndMobile and isNotDa holds,
     * and this method is the negation of isNotDa.
     */
    fun hasDACoordinate(): Boolean =
        autoDepositEmail?.isSubscribed == true || autoDepositMobile?.isSubscribed == true
    fun isMobileOnly(): Boolean = autoDepositMobile?.isSubscribed == true && autoDepositEmail?.isSubscribed != true
    fun isEmailOnly(): Boolean = autoDepositEmail?.isSubscribed == true && autoDepositMobile?.isSubscribed != true
    fun isEmailAndMobile(): Boolean = autoDepositEmail?.isSubscribed == true && autoDepositMobile?.isSubscribed == true
    fun isNotDa(): Boolean = autoDepositEmail?.isSubscribed != true && autoDepositMobile?.isSubscribed != true
}
