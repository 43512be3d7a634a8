/*
 * String codes for notification types. The last two constant names differ from their string
 * values.
 */
package com.gardebex.mobile.domain.notification

object NotificationTypeConstants {

    const val ALERTE_NSF_PUSH_PART = "ALERTE_NSF_PUSH_PART"
    const val ALERTE_SMA_PUSH_PART = "ALERTE_SMA_PUSH_PART"
    const val ALERTE_CONN_INHAB = "ALERTE_CONN_INHAB"
    const val ALERTE_CREDIT_PLC_PART = "ALERTE_PLC_PUSH_PART"
    const val ALERTE_CREDIT_PMNR_PART = "ALERTE_PMNR_PUSH_PART"
}
