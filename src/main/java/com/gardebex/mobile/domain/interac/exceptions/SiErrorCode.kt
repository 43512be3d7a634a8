package com.gardebex.mobile.domain.interac.exceptions

/**
 * Les codes d'erreur Interac.
 *
 * @property errorCode La valeur du code d'erreur Interac.
 */
interface SiErrorCode {
    /**
     * Raw code string that fromErrorCode lookups match against. It must be unique within each
     * enum.
     */
    val errorCode: String
}
