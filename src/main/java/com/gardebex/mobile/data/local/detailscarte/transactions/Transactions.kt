package com.gardebex.mobile.data.local.detailscarte.transactions

import com.gardebex.mobile.data.local.detailscarte.Switch
import com.gardebex.mobile.data.remote.detailscarte.transaction_summary.Synonym

import java.io.Serializable
import com.gardebex.mobile.ui.util.extensions.isNullOrEmpty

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

// An error is reported when there is no data at all or when an error code is present
fun Transactions?.hasError(): Boolean {
    // A non-null codeError is an error even when sections hold data; an empty listeSwitch counts
    // as absent.
    return this == null || (sectionAutorisee == null &&
            sectionFacturee == null &&
            sectionCompte == null &&
            listeSwitch.isNullOrEmpty() &&
            listOfSynonym == null) ||
            codeError != null
}
