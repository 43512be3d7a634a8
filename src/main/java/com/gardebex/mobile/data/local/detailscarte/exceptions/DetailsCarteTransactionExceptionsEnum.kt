/*
 * Ties each card transaction error case to one fixed PRDTRX code string, read back through
 * errorCode.
 */
package com.gardebex.mobile.data.local.detailscarte.exceptions

enum class DetailsCarteTransactionExceptionsEnum(val errorCode: String) {
    SERVICE_NOT_RESPONDING("PRDTRX.000001"),
    SWITCH_DISABLED("PRDTRX.000002"),
    DETENTION_PERSONNE("PRDTRX.000003"),
    POSTED_TRANSACTION("PRDTRX.000004"),
    AUTORIZED_TRANSACTION("PRDTRX.000006"),
    OTHER("PRDTRX.999999")
}
