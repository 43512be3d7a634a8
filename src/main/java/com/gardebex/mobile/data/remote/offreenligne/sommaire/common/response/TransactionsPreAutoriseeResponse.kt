/*
 * Carries one transaction record read from JSON: seven nullable fields that each default to null,
 * so an object missing any key still parses, and Serializable lets it be stored whole.
 */
package com.gardebex.mobile.data.remote.offreenligne.sommaire.common.response

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class TransactionsPreAutoriseeResponse(
    val date: String? = null,
    val description: String? = null,
    val categorieParentTransaction: String? = null,
    val montant: String? = null,
    val frequence: String? = null,
    val lienDetail: String? = null,
    val doitAfficherLienDetail: Boolean? = null,
) : Serializable
