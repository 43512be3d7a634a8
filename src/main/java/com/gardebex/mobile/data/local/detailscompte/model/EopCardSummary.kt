/*
 * Card or account summary with link targets keyed by EopLinkKey, made Serializable so it can be
 * passed as a whole.
 */
package com.gardebex.mobile.data.local.detailscompte.model

import java.io.Serializable
import java.util.HashMap

/**
 * Most strings default to null, but title and noCompte default to empty. The links map is a
 * mutable HashMap that callers can fill after construction.
 */
data class EopCardSummary(
    val cleChiffree: String? = null,
    val nomProduit: String? = null,
    val nomCaisse: String? = null,
    val codeDevise: String? = null,
    val type: String? = null,
    val title: String = "",
    val cleApp: String? = null,
    val links: HashMap<EopLinkKey, String> = hashMapOf(),
    val noCompte: String = "",
    val isAfficheLienVirementEntreComptes: Boolean = false,
    val isAfficheLienVirementEntrePersonnes: Boolean = false,
    val overdraftCreditCardAppKey: String? = null
) : Serializable
