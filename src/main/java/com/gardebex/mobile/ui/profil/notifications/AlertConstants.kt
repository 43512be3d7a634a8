/*
 * Holds shared constants for the account alert screens: codes sent for each frequency and alert
 * type, the default amount, and bounds and a default for remaining days.
 */
package com.gardebex.mobile.ui.profil.notifications

object AlertConstants {

    const val SMA_AMOUNT_ERROR = "GAA000004"
    const val PMNR_ALERT_CODE = "0005"
    const val PLC_ALERT_CODE = "0004"

    const val ZERO_BASE_AMOUNT = "0.0"

    const val SMA_FREQUENCY_ONCE = "09"
    const val SMA_FREQUENCY_DAILY = "07"

    const val PMNR_MIN_DAYS_REMAINING: Int = 0
    const val PMNR_MAX_DAYS_REMAINING: Int = 20
    const val PMNR_DEFAULT_DAYS_REMAINING: Int = 3

    enum class NotificationType(val stringValue: String) {
        SMA("solde_minimum"),
        PLC("proximite_limite_credit"),
        PMNR("paiement_minimum_non_recu"),
    }
}
