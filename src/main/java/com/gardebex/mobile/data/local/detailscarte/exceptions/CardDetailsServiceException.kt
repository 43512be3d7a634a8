/*
 * Ties each card-details service failure to its fixed error code string.
 */
package com.gardebex.mobile.data.local.detailscarte.exceptions

enum class CardDetailsServiceException(val codeErreur: String){
    UNAUTHORIZED_ERROR("DET1001"),
    SERVER_ERROR("-15002")
}
