package com.gardebex.mobile.domain.interac.exceptions

/**
 * Les codes d'erreur Interac reliés au service Relations.
 *
 * @property errorCode La valeur du code d'erreur Interac.
 */
enum class SiRelationsErrorCode(override val errorCode: String) : SiErrorCode {

    DELETE_RECIPIENT_WITH_UNCOMPLETE_TRANSFER("M-020170"),
    ADD_RECIPIENT_WITH_SAME_NAME("M-020150");

    // region COMPANION: MAPPING
    companion object {
        /**
         * Keyed by errorCode. An unlisted code yields null rather than an exception.
         */
        private val map = SiRelationsErrorCode.values().associateBy(SiRelationsErrorCode::errorCode)
        fun fromErrorCode(errorCode: String) = map[errorCode]
    }
    // endregion
}
