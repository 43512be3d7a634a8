package com.gardebex.mobile.data.local.detailscarte.infos

import java.io.Serializable

/**
 * Amounts of a variable-credit card, kept as the strings the service sends.
 */
data class CardDetailsInfoCreditVariable(
    val montantCreditDisponible: String? = null,
    val montantLimite: String? = null,
    val montantSolde: String? = null,
    val montantSoldeTotal: String? = null,
    val pourcentageSolde: String? = null,
    val montantLimiteAccordD: String? = null
) : Serializable
