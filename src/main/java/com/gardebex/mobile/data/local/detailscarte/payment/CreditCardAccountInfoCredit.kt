/*
 * Holds a card account's credit figures as optional strings, each null by default; Serializable
 * for Java serialization.
 */
package com.gardebex.mobile.data.local.detailscarte.payment

import java.io.Serializable

data class CreditCardAccountInfoCredit(
    val montantLimite: String? = null,
    val montantSolde: String? = null,
    val montantSoldeTotal: String? = null,
    val montantCreditDisponible: String? = null,
    val pourcentageSolde: String? = null,
    val montantLimiteAccordD: String? = null
) : Serializable
