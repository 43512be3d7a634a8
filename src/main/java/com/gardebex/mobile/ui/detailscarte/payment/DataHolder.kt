/*
 * Serializable holder for card number, origin flow and navigation strings plus two flags,
 * defaulting to empty strings and false.
 */
package com.gardebex.mobile.ui.detailscarte.payment

import java.io.Serializable

data class DataHolder(
    var intentExtraCardNumber: String = "",
    var intentExtraOriginFlow: String = "",
    var intentExtraCardDetailsNavigation: String = "",
    var intentExtraIsFromOldLegacy:  Boolean = false,
    var intentExtraIsBeingTransfered: Boolean = false
) : Serializable
