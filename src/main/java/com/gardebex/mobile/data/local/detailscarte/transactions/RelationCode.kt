/*
 * Lists holder relation kinds, each pairing a short code with a fixed lowercase text; UNKNOWN is
 * Owner's default.
 */
package com.gardebex.mobile.data.local.detailscarte.transactions

enum class RelationCode(val type: String, val text: String) {
    DETENTEUR_PRINCIPAL("P", "detenteur principal"),
    CO_DETENTEUR("S", "codetenteur"),
    DETENTEUR_ADDITIONNEL("A", "detenteur additionel"),
    UNKNOWN("Unknown", "unknown");

    companion object {
        /**
         * Returns the entry's text field unchanged.
         */
        fun getText(relationCode : RelationCode): String {
            return relationCode.text
        }
    }
}
