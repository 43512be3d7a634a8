/*
 * Local model of the account side of a transaction, filled from its remote DTO, with every field
 * nullable.
 */
package com.gardebex.mobile.data.local.detailscompte.model.transactionDetail

import com.gardebex.mobile.data.remote.detailscompte.model.CompteTransactionDto

data class CompteTransaction(
    val descriptionCourte: String? = null,
    val nomProduit: String? = null,
    val nomCompte: String? = null,
    val nomCaisse: String? = null
) {

    /**
     * Copies the four DTO fields in order, so a null in the DTO stays null here.
     */
    constructor(compteTransactionDtoDto: CompteTransactionDto) : this(
        compteTransactionDtoDto.descriptionCourte,
        compteTransactionDtoDto.nomProduit,
        compteTransactionDtoDto.nomCompte,
        compteTransactionDtoDto.nomCaisse
    )
}
