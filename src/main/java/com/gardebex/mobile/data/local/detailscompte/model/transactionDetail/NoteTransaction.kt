/*
 * Holds one transaction note locally, with every field nullable and null by default, and can be
 * filled from a NoteTransactionDto.
 */
package com.gardebex.mobile.data.local.detailscompte.model.transactionDetail

import com.gardebex.mobile.data.remote.detailscompte.model.NoteTransactionDto

data class NoteTransaction(
        val typeAction:String?=null,
        val horodateurAction:String?=null,
        val nomIndividu:String? = null,
        val prenomIndividu: String?=null,
        val texteNote:String?=null
){
    /**
     * Copies the DTO's five fields by position, so their order must match the primary
     * constructor's parameters.
     */
    constructor(noteTransactionDto: NoteTransactionDto):this(
            noteTransactionDto.typeAction,noteTransactionDto.horodateurAction, noteTransactionDto.nomIndividu, noteTransactionDto.prenomIndividu, noteTransactionDto.texteNote)

}
