package com.gardebex.mobile.data.local.detailscarte.transactions

import com.gardebex.mobile.data.local.detailscarte.Switch
import com.gardebex.mobile.data.remote.detailscarte.transaction_summary.Synonym

import java.io.Serializable

/**
 * listeSwitch defaults to an empty list while the other fields default to null; hasError treats
 * both as no data.
 */
data class Transactions(
    val sectionAutorisee: SectionAutorisee? = null,
    val sectionFacturee: SectionFacturee? = null,
    val sectionCompte: SectionCompte? = null,
    val listeSwitch: List<Switch>? = emptyList(),
    val listOfSynonym: List<Synonym>? = null,
    val codeError: String? = null
) : Serializable
