/*
 * Converts raw link type strings into the LinkTag constants that Link carries; null or unknown
 * strings become EMPTY.
 */
package com.gardebex.mobile.data.local.montoit

enum class LinkTag {
    BUY_FIRST_HOME,
    BUY_SECOND_HOME,
    MOVE_TO_NEW_HOME,
    APPLY_FOR_MORTGAGE,
    RENEW,
    APPLY_FOR_INSURANCE,
    GO_BACK,
    ASK_FOR_HELP,
    ALERT_PROMOTION,
    EMPTY;

    companion object {
        /**
         * Matching is exact and case-sensitive, and each non-EMPTY constant has one source string,
         * e.g. "REMPLACER" gives MOVE_TO_NEW_HOME.
         */
        fun extractLink(type: String?) = when (type) {
            "ACHAT_PREMIERE_MAISON" -> BUY_FIRST_HOME
            "RESIDENCE_SECONDAIRE" -> BUY_SECOND_HOME
            "REMPLACER" -> MOVE_TO_NEW_HOME
            "DEMANDE_HYP" -> APPLY_FOR_MORTGAGE
            "RENOUVELLEMENT" -> RENEW
            "SOUMISSION" -> APPLY_FOR_INSURANCE
            "RETOUR" -> GO_BACK
            "BESOIN_D_AIDE" -> ASK_FOR_HELP
            "ALERTE2_PROMO" -> ALERT_PROMOTION
            else -> EMPTY
        }
    }
}
