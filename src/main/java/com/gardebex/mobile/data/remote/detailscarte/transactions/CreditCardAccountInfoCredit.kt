/*
 * Credit figures of a card account, each kept as a nullable string that defaults to null, with a
 * Moshi-generated JSON adapter and Java serialization.
 */
package com.gardebex.mobile.data.remote.detailscarte.transactions

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CreditCardAccountInfoCredit(
    val montantLimite: String? = null,
    val montantSolde: String? = null,
    val montantSoldeTotal: String? = null,
    val montantCreditDisponible: String? = null,
    val pourcentageSolde: String? = null,
    val montantLimiteAccordD: String? = null,
) : Serializable
