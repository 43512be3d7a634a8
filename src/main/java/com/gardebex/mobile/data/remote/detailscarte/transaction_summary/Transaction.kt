/*
 * Models one card transaction as received from the remote service, decoded from JSON by Moshi and
 * implementing Java Serializable. Amounts, dates and counts are kept as raw strings, so callers
 * must parse them.
 */
package com.gardebex.mobile.data.remote.detailscarte.transaction_summary

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi generates the adapter at build time. A key missing from the JSON takes the Kotlin default:
 * null for most fields, "CAD" for devise, and false for both flags. An explicit JSON null for any
 * of those three non-nullable fields makes Moshi throw instead.
 */
@JsonClass(generateAdapter = true)
data class Transaction(
    val identifiant: String? = null,
    val numeroSequence: String? = null,
    val dateInscription: String? = null,
    val montantTransaction: String? = null,
    val typeTransaction: String? = null,
    val descriptionCourte: String? = null,
    val descriptionSimplifiee: String? = null,
    val dateTransaction: String? = null,
    val devise: String = "CAD", // Default currency
    val nomEmbosse: String? = null,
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
    val indicateurCategorieTransactionAutre: Boolean = false
):Serializable
