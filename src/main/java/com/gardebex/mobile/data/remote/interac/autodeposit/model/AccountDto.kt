/*
 * Carries an account's key, number, type, names, balance and serial. Every field is nullable and
 * defaults to null.
 */
package com.gardebex.mobile.data.remote.interac.autodeposit.model

data class AccountDto(
    val accountKey: String? = null,
    val accountNo: String? = null,
    val accountType: String? = null,
    val accountName: String? = null,
    val balance: BalanceDto? = null,
    val creditName: String? = null,
    val productName: String? = null,
    val serno: String? = null
)
