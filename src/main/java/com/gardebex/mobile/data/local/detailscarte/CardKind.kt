/*
 * Card category, with UNKNOWN for codes CardSummary cannot map.
 */
package com.gardebex.mobile.data.local.detailscarte

import java.io.Serializable

enum class CardKind : Serializable {
    CC,
    CP,
    UNKNOWN
}
