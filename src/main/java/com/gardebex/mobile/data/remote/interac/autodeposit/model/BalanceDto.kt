/*
 * Currency and value pair kept as strings, each null when absent.
 */
package com.gardebex.mobile.data.remote.interac.autodeposit.model

data class BalanceDto(
    val currency: String? = null,
    val value: String? = null
)
