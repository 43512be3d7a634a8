/*
 * Contract for responses that flag failure through enErreur and carry the details in erreur.
 */
package com.gardebex.mobile.data.remote.offreenligne.sommaire.common.response

interface SommaireErrorResponse {
    val enErreur: Boolean?
    val erreur: SommaireErrorDto?
}
