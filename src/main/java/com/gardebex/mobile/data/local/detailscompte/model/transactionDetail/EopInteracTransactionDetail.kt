/*
 * Local model of an Interac transaction's details for display. It combines the converted caisse
 * details, the debtor name, the document text and the switches with a view visibility and a
 * joint-account flag. hasNote reads the switches and the note text together.
 */
package com.gardebex.mobile.data.local.detailscompte.model.transactionDetail

import android.view.View
import com.gardebex.mobile.data.remote.detailscompte.model.InteracTransactionDetailDto

data class EopInteracTransactionDetail(
    val detailTransactionCaisse: DetailTransactionCaisse? = null,
    val nomPartieDebiteur: String? = null,
    val texteDocument: String? = null,
    val indicateurInfosEnrichies: Boolean,
    val additionalDetailVisibility: Int = View.GONE,
    val isJointAccount: Boolean = false,
    val listeSwitch: ListeSwitch? = null
) {

    /**
     * A null enrichment indicator in the DTO becomes false. TransactionAccountType derives the
     * joint-account flag from the nested account type, which is null when any nested level is
     * missing.
     */
    constructor(interacTransactionDetailDto: InteracTransactionDetailDto, visibility: Int = View.GONE) : this(
        detailTransactionCaisse = interacTransactionDetailDto.detailTransactionCaisse?.let { DetailTransactionCaisse(it) },
        nomPartieDebiteur = interacTransactionDetailDto.nomPartieDebiteur,
        texteDocument = interacTransactionDetailDto.texteDocument,
        indicateurInfosEnrichies = interacTransactionDetailDto.indicateurInfosEnrichies == true,
        additionalDetailVisibility = visibility,
        isJointAccount = TransactionAccountType.isJointAccount(interacTransactionDetailDto.detailTransactionCaisse?.compteTransaction?.accountType),
        listeSwitch = interacTransactionDetailDto.listeSwitch?.let { ListeSwitch(it) }
    )

    // A note is shown only when no switch disables it and the note text is not empty.
    val hasNote: Boolean
        get() = listeSwitch?.notePilote != false &&
            listeSwitch?.note != false &&
            !detailTransactionCaisse?.noteTransaction?.texteNote.isNullOrEmpty()
}
