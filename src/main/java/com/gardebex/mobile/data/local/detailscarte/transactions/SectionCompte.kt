/*
 * Holds nullable fields: a raw relation code String rather than a RelationCode, a program name,
 * and a keyword-search flag.
 */
package com.gardebex.mobile.data.local.detailscarte.transactions

import java.io.Serializable

data class SectionCompte(
    val codeRelation: String? = null,
    val nomProgrammeRecompense: String? = null,
    val isRechercheParMotCleDisponible: Boolean? = false,
): Serializable
