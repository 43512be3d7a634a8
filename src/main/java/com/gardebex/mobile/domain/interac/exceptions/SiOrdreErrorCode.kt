package com.gardebex.mobile.domain.interac.exceptions

/**
 * Les codes d'erreur Interac reliés au service d'ordre.
 *
 * @property errorCode  La valeur du code d'erreur Interac.
 */
enum class SiOrdreErrorCode(override val errorCode: String) : SiErrorCode {

    // region TRANSFERTS
    RECEPTION_INCORRECT_SECURITY_RESPONSE_FAILURE("M-020090"),
    RECEPTION_INCORRECT_SECURITY_RESPONSE("M-020100"),
    TRANSFER_INSUFFICIENT_FUNDS("M-031180"),
    TRANSFER_LIMIT_EXCEEDED("M-020060"),
    TRANSFER_TOTAL_DAILY_LIMIT_EXCEEDED("M-020070"),
    TRANSFER_TOTAL_WEEKLY_LIMIT_EXCEEDED("M-020080"),
    TRANSFER_TOTAL_MONTHLY_LIMIT_EXCEEDED("M-020081"),
    TRANSFER_PROFILE_DOES_NOT_MATCH("M-011041");
    // endregion

    // region COMPANION: MAPPING
    companion object {
        /**
         * Built once from every entry. fromErrorCode returns null for codes absent here, so new
         * service codes must be added as entries before they are recognized.
         */
        private val map = SiOrdreErrorCode.values().associateBy(SiOrdreErrorCode::errorCode)
        fun fromErrorCode(errorCode: String) = map[errorCode]
    }
    // endregion
}
