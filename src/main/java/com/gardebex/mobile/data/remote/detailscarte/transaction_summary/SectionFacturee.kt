/*
 * Holds a billed section: a month count plus message and transaction lists, all nullable with
 * non-null defaults.
 */
package com.gardebex.mobile.data.remote.detailscarte.transaction_summary

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SectionFacturee(
    val nbrMoisRecherches: Int? = 0,
    val messages: List<Message>? = listOf(),
    val transactionListe: List<Transaction>? = listOf()
) : Serializable
