/*
 * Binds each sub-type constant to the string code kept in its type property.
 */
package com.gardebex.mobile.data.local.detailscarte.transactions

enum class CodeSousTypeTransaction(val type: String) {
    TR_BONIDOLLARS("TR-BONIDOLLARS"),
    OP_BONIDOLLARS("OP-BONIDOLLARS"),
    UNKNOWN("UNKNOWN")
}
