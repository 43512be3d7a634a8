/*
 * Pairs each transaction detail kind with the string code held in its type property.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

enum class TypeDetailEopTransaction(val type: String) {
    GENERIC("generique"),
    CHEQUE("cheque"),
    RECEPTION_VIREMENT_INTERACT("receptionVirementInterac"),
    RISTOURNE("ristourne"),
    UNKNOWN("unknown")
}
