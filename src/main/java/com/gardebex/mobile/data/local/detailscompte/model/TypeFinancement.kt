/*
 * Financing kinds, each paired with its own string code.
 */
package com.gardebex.mobile.data.local.detailscompte.model

enum class TypeFinancement(val type: String) {
    MARGE_CREDIT("MARGE_CREDIT"),
    PROTECTION_DECOUVERT("PROTECTION_DECOUVERT"),
    AUCUN("AUCUN"),
    SLA("SLA")
}
