/*
 * Selects the browser that openLink uses for a link.
 */
package com.gardebex.mobile.ui.detailscompte.secondaryInfo

internal enum class NavigationType {
    TRANSACTIONNEL,
    INFORMATIONNEL
}
