/*
 * Lists the kinds of link an account detail can show and maps raw rel strings onto them.
 */
package com.gardebex.mobile.data.local.detailscompte.model

enum class EopLinkKey {

    NAV,
    GESTION_CARTE,
    FONDS_RETENUS,
    SPECIMEN_CHEQUE,
    GESTION_FORFAIT,
    LIMITE_RETRAIT,
    LIMITE_PAIEMENT,
    DEPOT_DIRECT_CANADA,
    DEPOT_DIRECT_QUEBEC,
    MARGE_CREDIT,
    VIRER_COMPTE,
    VIRER_PERSONNE,

    /**
     * EMPTY is the result for any rel that matches no other entry.
     */
    EMPTY;

    companion object {

        /**
         * Matching is exact and case-sensitive, so "NAV" or " nav" give EMPTY and an unknown rel
         * never throws. For example, "marge_credit" gives MARGE_CREDIT.
         */
        fun extractLink(rel: String) =
            when (rel) {
                "nav" -> NAV
                "gestion_carte" -> GESTION_CARTE
                "limite_paiement" -> LIMITE_PAIEMENT
                "limite_retrait" -> LIMITE_RETRAIT
                "fonds_retenus" -> FONDS_RETENUS
                "specimen_cheque" -> SPECIMEN_CHEQUE
                "gestion_forfait" -> GESTION_FORFAIT
                "depot_direct_canada" -> DEPOT_DIRECT_CANADA
                "depot_direct_quebec" -> DEPOT_DIRECT_QUEBEC
                "marge_credit" -> MARGE_CREDIT
                "virer_compte" -> VIRER_COMPTE
                "virer_personne" -> VIRER_PERSONNE
                else -> EMPTY
            }

    }
}
