/*
 * Holds six optional billing strings, each defaulting to null; Moshi generates its JSON adapter,
 * and the class is Java-serializable.
 */
package com.gardebex.mobile.data.remote.detailscarte

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Factures(
    val montantPaiementMinimum: String? = null,
    val dateEcheanceFacture: String? = null,
    val dateFacture: String? = null,
    val montantPaiementMinimumDu: String? = null,
    val montantSolde: String? = null,
    val montantSoldeDu: String? = null,
): Serializable
