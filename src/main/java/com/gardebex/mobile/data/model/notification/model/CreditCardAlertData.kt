/*
 * Credit card alert data for Gson: the descriptions, product key and notifs come from JSON, while
 * notifPlc, notifPmnr and both inactive flags have no annotations and start from their defaults.
 * Call init() after parsing to link the two shortcuts to entries in notifs.
 */
package com.gardebex.mobile.data.model.notification.model

import com.gardebex.mobile.ui.profil.notifications.AlertConstants.NotificationType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CreditCardAlertData(
    @Expose
    @SerializedName("descriptions")
    val descriptions: List<String> = listOf(),

    @Expose
    @SerializedName("cleAppProduit")
    val cleAppProduit: String? = null,

    @Expose
    @SerializedName("notifs")
    var notifs: List<CreditCardNotificationData> = listOf(),

    var notifPlc: CreditCardNotificationData =
        CreditCardNotificationData(type = NotificationType.PLC.stringValue),

    var notifPmnr: CreditCardNotificationData =
        CreditCardNotificationData(type = NotificationType.PMNR.stringValue),

    var indAlertePlcInactive: Boolean = false,
    var indAlertePmnrInactive: Boolean = false
) : Serializable {
    // Picks the first PLC and PMNR notifications from notifs, keeping the current ones if absent
    fun init() {
        // Assigns the list element itself, so changes made through notifPlc also change that entry
        // in notifs. When several entries match, only the first is used.
        notifs.firstOrNull { it.type == NotificationType.PLC.stringValue }
            ?.let { notifPlc = it }

        notifs.firstOrNull { it.type == NotificationType.PMNR.stringValue }
            ?.let { notifPmnr = it }
    }

    // Returns a copy whose PLC and PMNR notifications are cleared, keeping only their active flag
    fun reset(): CreditCardAlertData {
        // The copy gets default notifPlc, notifPmnr and inactive flags, so call init() on it to
        // link them again.
        return CreditCardAlertData(
            cleAppProduit = cleAppProduit,
            descriptions = descriptions,
            notifs = notifs.map { notif ->
                when (notif.type) {
                    // For example, a PLC entry with montant "500" and isIndActif true becomes
                    // montant "" and stays active.
                    NotificationType.PLC.stringValue -> CreditCardNotificationData(
                        montant = "",
                        type = NotificationType.PLC.stringValue,
                        isIndActif = notif.isIndActif
                    )
                    // PMNR entries get an empty delai instead, and entries of any other type are
                    // reused unchanged.
                    NotificationType.PMNR.stringValue -> CreditCardNotificationData(
                        delai = "",
                        type = NotificationType.PMNR.stringValue,
                        isIndActif = notif.isIndActif
                    )
                    else -> notif
                }
            }
        )
    }
}
