/*
 * Models one card transaction as an immutable value, keeping amounts, dates and reward fields as
 * raw nullable strings without parsing, and implements Serializable so instances can go through
 * standard Java object serialization.
 */
package com.gardebex.mobile.data.local.detailscarte.transactions

import java.io.Serializable

/**
 * Every parameter has a default, so callers may pass only the fields they know; devise is the only
 * non-null string and defaults to "CAD", while nomEmbosse defaults to an empty string but still
 * accepts null.
 */
data class Transaction(
    val identifiant: String? = null,
    val numeroSequence: String? = null,
    val dateInscription: String? = null,
    val montantTransaction: String? = null,
    val typeTransaction: String? = null,
    val descriptionCourte: String? = null,
    val descriptionSimplifiee: String? = null,
    val dateTransaction: String? = null,
    val devise: String = "CAD",
    val nomEmbosse: String? = "",
    val numeroCarteMasque: String? = null,
    val montantRecompense: String? = null,
    val tauxProgrammeRecompense: String? = null,
    val nomProgrammeRecompense: String? = null,
    val categorieRecompense: String? = null,
    val descriptionCarteCourte: String? = null,
    val descriptionCarteLongue: String? = null,
    val nombreCartesCredit: String? = null,
    val codeRelation: String? = null,
    val idCategorieTransaction: Int? = null,
    val categorieTransaction: String? = null,
    val idCategorieParentTransaction: Int? = null,
    val categorieParentTransaction: String? = null,
    val montantDevise: String? = null,
    val indicateurTransactionRecurrente: Boolean = false,
    val codeSousTypeTransaction: String? = null,
    val indicateurCategorieTransactionAutre: Boolean = false,
) : Serializable
