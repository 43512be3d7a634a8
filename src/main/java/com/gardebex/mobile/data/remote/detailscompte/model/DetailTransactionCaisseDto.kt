/*
 * Holds twelve nullable JSON fields, ten strings and two nested objects, each defaulting to null
 * so any key may be absent.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set to true, Moshi uses DetailTransactionCaisseDtoJsonAdapter for this
 * class instead of reflection.
 */
@JsonClass(generateAdapter = true)
data class DetailTransactionCaisseDto(
    val categorieTransaction: String? = null,
    val codeTransaction: String? = null,
    val compteTransaction: CompteTransactionDto? = null,
    val descriptionOperation: String? = null,
    val identifiantTransaction: String? = null,
    val identifiantOperationExterne: String? = null,
    val dateEffectiveTransaction: String? = null,
    val montantTransaction: String? = null,
    val noteTransaction: NoteTransactionDto? = null,
    val numeroConfirmation: String? = null,
    val typeDebitCredit: String? = null,
    val typeCompteBancaire: String? = null,
)
