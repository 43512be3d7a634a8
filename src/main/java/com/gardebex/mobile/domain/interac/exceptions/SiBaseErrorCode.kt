package com.gardebex.mobile.domain.interac.exceptions

/**
 * Les codes d'erreur services de bases Interac.
 *
 * @property errorCode La valeur du code d'erreur.
 * @property action L'action à prendre dans l'application lorsque ce code d'erreur
 * est reçu.
 */
enum class SiBaseErrorCode(override val errorCode: String, val action: Action) : SiErrorCode {

    /**
     * The action tells the app what to do automatically when this code is received.
     */
    JWT_ERROR("900.001", Action.CLOSE_AND_DISCONNECT);

    // region Actions

    /**
     * Les actions à prendre automatiquement dans l'application lors de la réception de ce type
     * d'erreur.
     */
    enum class Action {
        /**
         * Fermer l'application et remettre d'état du statut utilisateur en attente d'inscription
         * afin d'effectuer une reconnexion.
         */
        CLOSE_AND_DISCONNECT
    }

    // endregion

    // region COMPANION: MAPPING
    companion object {
        /**
         * Lookup table keyed by errorCode. fromErrorCode returns null for any code not listed, so
         * callers must handle unknown codes.
         */
        private val map = SiBaseErrorCode.values().associateBy(SiBaseErrorCode::errorCode)
        fun fromErrorCode(errorCode: String) = map[errorCode]

    }
    // endregion
}
