/*
 * Pairs a list of Message entries with a list of Transaction entries decoded from JSON.
 */
package com.gardebex.mobile.data.remote.detailscarte.transaction_summary

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Absent lists default to empty, but an explicit JSON null stays null.
 */
@JsonClass(generateAdapter = true)
data class SectionAutorisee (
	val messages : List<Message>? = emptyList(),
	val transactionListe : List<Transaction>? = emptyList()
):Serializable
