/*
 * Holds one account's identifiers, names, type, currency code and three balances as an immutable
 * Serializable value. Every field is nullable and defaults to null, so a caller can build one from
 * any subset of fields by name.
 */
package com.gardebex.mobile.data.local.detailscarte.payment

import java.io.Serializable
import java.math.BigDecimal

data class PaymentAccount(
    val institutionNo: String? = null,
    val transitNo: String? = null,
    val serviceCode: String? = null,
    val serviceNo: String? = null,
    val folioNo: String? = null,
    val balance: BigDecimal? = null,
    val availableBalance: BigDecimal? = null,
    val folioAvailableBalance: BigDecimal? = null,
    val accountName: String? = null,
    val branchName: String? = null,
    val accountNo: String? = null,
    val accountId: String? = null,
    val accountType: String? = null,
    val currencyCode: String? = null
) : Serializable
