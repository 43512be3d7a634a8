/*
 * Local model of a transaction's caisse-level details, built from its remote DTO. The secondary
 * constructor turns the nested account and note DTOs into their local types.
 */
package com.gardebex.mobile.data.local.detailscompte.model.transactionDetail

import com.gardebex.mobile.data.remote.detailscompte.model.DetailTransactionCaisseDto

data class DetailTransactionCaisse(
    val categorieTransaction: String? = null,
    val compteTransaction: CompteTransaction? = null,
    val dateEffectiveTransaction: String? = null,
    val montantTransaction: String? = null,
    val numeroConfirmation: String? = null,
    val noteTransaction: NoteTransaction? = null,
    val identifiantTransaction: String? = null
) {

    /**
     * Nested objects are converted only when present, so a missing account or note DTO gives null,
     * not an empty object. Other fields pass through unchanged.
     */
    constructor(detailTransactionCaisseDto: DetailTransactionCaisseDto) : this(
        detailTransactionCaisseDto.categorieTransaction,
        detailTransactionCaisseDto.compteTransaction?.let { CompteTransaction(it) },
        detailTransactionCaisseDto.dateEffectiveTransaction,
        detailTransactionCaisseDto.montantTransaction,
        detailTransactionCaisseDto.numeroConfirmation,
        detailTransactionCaisseDto.noteTransaction?.let { NoteTransaction(it) },
        detailTransactionCaisseDto.identifiantTransaction
    )
}
