/*
 * Holds feature switches for the transaction detail, turning the optional flags of the remote
 * payload into plain booleans.
 */
package com.gardebex.mobile.data.local.detailscompte.model.transactionDetail

import com.gardebex.mobile.data.remote.detailscompte.model.ListeSwitchDto

data class ListeSwitch(
    val virementInterac: Boolean,
    val eopSearchTransactionEnabled: Boolean,
    val note: Boolean,
    val notePilote: Boolean,
    val genericTransaction: Boolean,
) {
    /**
     * Each flag is true only when the payload holds true, so missing flags switch the feature off.
     * eopSearchTransactionEnabled reads detailCompteBancaireEopRecherche.
     */
    constructor(listeSwitchDto: ListeSwitchDto) : this(
        virementInterac = listeSwitchDto.virementInterac == true,
        eopSearchTransactionEnabled = listeSwitchDto.detailCompteBancaireEopRecherche == true,
        note = listeSwitchDto.note == true,
        notePilote = listeSwitchDto.notePilote == true,
        genericTransaction = listeSwitchDto.genericTransaction == true,
    )
}
