/*
 * Holds the same messages and reassignable transaction list as SectionAutorisee, plus
 * nbrMoisRecherches, which defaults to 0.
 */
package com.gardebex.mobile.data.local.detailscarte.transactions

import java.io.Serializable

data class SectionFacturee(
    val nbrMoisRecherches: Int? = 0,
    val messages: List<Message>? = emptyList(),
    var transactionList: List<Transaction>? = emptyList()
): Serializable
