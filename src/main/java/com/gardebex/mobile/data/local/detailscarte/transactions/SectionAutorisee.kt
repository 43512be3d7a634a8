/*
 * Holds messages and a reassignable transaction list; both are nullable and default to empty
 * lists.
 */
package com.gardebex.mobile.data.local.detailscarte.transactions

import java.io.Serializable

data class SectionAutorisee(
    val messages: List<Message>? = emptyList(),
    var transactionList: List<Transaction>? = emptyList()
): Serializable
