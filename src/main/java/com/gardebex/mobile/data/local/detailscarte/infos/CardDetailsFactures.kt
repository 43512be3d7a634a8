/*
 * Holds one card statement's billing amounts and dates as unparsed text.
 */
package com.gardebex.mobile.data.local.detailscarte.infos

import java.io.Serializable

/**
 * Every field defaults to null, so an absent amount or date stays null, not zero or empty.
 */
data class CardDetailsFactures(
     val montantPaiementMinimum : String? = null,
     val dateEcheanceFacture : String? = null,
     val dateFacture : String? = null,
     val montantPaiementMinimumDu : String? = null,
     val montantSolde : String? = null,
     val montantSoldeDu : String? = null
) : Serializable
