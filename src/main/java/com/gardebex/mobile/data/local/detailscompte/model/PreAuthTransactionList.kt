/*
 * Wraps pre-authorized transactions with an error code and an error flag that defaults to false.
 */
package com.gardebex.mobile.data.local.detailscompte.model

data class PreAuthTransactionList(
        val onError: Boolean = false,
        val errorCode: String,
        val preAuthTransactions: List<PreAuthTransaction>
)
