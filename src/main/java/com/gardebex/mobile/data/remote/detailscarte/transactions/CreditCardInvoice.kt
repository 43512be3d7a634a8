/*
 * Holds six invoice date and amount values, all nullable strings defaulting to null, in a Java
 * Serializable class that Moshi maps to JSON.
 */
package com.gardebex.mobile.data.remote.detailscarte.transactions

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CreditCardInvoice(
    val dateFacture: String? = null,
    val dateEcheanceFacture: String? = null,
    val montantSolde: String? = null,
    val montantPaiementMinimum: String? = null,
    val montantPaiementMinimumDu: String? = null,
    val montantSoldeDu: String? = null
) : Serializable
