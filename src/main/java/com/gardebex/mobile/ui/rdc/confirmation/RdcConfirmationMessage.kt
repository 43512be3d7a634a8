/*
 * Pairs a message with its outcome type, and is Serializable so it can be stored in a Bundle.
 */
package com.gardebex.mobile.ui.rdc.confirmation

import java.io.Serializable

data class RdcConfirmationMessage(
    val message: String,
    val type: RdcConfirmationType)
: Serializable {
    enum class RdcConfirmationType {
        CONFIRMATION,
        ERROR
    }
}
