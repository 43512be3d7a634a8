/*
 * Enumerates transaction kinds, each pairing a PascalCase type string such as "AvanceArgent" with
 * a lowercase readable text such as "avance d'argent".
 */
package com.gardebex.mobile.data.local.detailscarte.transactions

enum class TypeTransaction(val type: String, val text: String) {
    ACHAT("Achat", "achat"),
    AVANCE_ARGENT("AvanceArgent", "avance d'argent"),
    PAIMENT("Paiement", "paiment"),
    OPERATION("Operation", "operation"),
    ACCORD_D("AccordD", "accordd"),
    AUTORISATION_ACHAT("AutorisationAchat", "autorisation d'achat"),
    AUTORISATION_AVANCE_ARGENT("AutorisationAvanceArgent", "autorisation avance d'argent"),
    AUTRE_AUTORISATION("AutreAutorisation", "autre autorisation"),
    AUTORISATION_ACCORD_D("AutorisationAccordD", "autorisation accordd"),
    PAIEMENT_PRE_AUTORISE("PaiementsPreAutorise", "paiements preautorises"),
    UNKNOWN("Unknown", "unknown");

    companion object {
        /**
         * Returns the text held by the given RelationCode, so the result comes from that argument
         * rather than from any TypeTransaction entry.
         */
        fun getText(relationCode: RelationCode): String {
            return relationCode.text
        }
    }
}
