/*
 * Holds one account's alert settings as received from JSON. init() copies the SMA-typed
 * notification into the editable notifSma. refresh() then builds a new instance with that notifSma
 * put back in place of the SMA entry. Without init() first, the received SMA entry is swapped for
 * the default one.
 */
package com.gardebex.mobile.data.model.notification.model

import com.gardebex.mobile.ui.profil.notifications.AlertConstants
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Données du compte responsable à une alerte
 */
data class AccountAlertData(

        @Expose
        @SerializedName("descriptions")
        val descriptions: List<String> = emptyList(),

        @Expose
        @SerializedName("cleAppProduit")
        val cleAppProduit: String? = null,

        @Expose
        @SerializedName("institution")
        val institution: String? = null,

        @Expose
        @SerializedName("serco")
        val serco: String? = null,

        @Expose
        @SerializedName("serno")
        val serno: String? = null,

        @Expose
        @SerializedName("transit")
        val transit: String? = null,

        @Expose
        @SerializedName("folio")
        val folio: String? = null,

        @Expose
        @SerializedName("type")
        val type: String? = null,

        @Expose
        @SerializedName("indInvalide")
        val indCompteInvalide: Boolean = false,

        @Expose
        @SerializedName("notifs")
        val notifs: List<AccountNotificationData> = emptyList(),

        var indHasBeenModified: Boolean = false,
        var notifSma: AccountNotificationData = AccountNotificationData(type = AlertConstants.NotificationType.SMA.stringValue)

) : Serializable {

    /**
     * With no SMA entry, notifSma keeps its current value, which is a fresh SMA notification by
     * default. With several SMA entries, only the first is taken.
     */
    fun init() {
        this.notifSma = this.notifs.firstOrNull { it.type == AlertConstants.NotificationType.SMA.stringValue }
                ?: this.notifSma
    }


    /*
     * NOTE - On remplace la notification SMA de la liste (this.notifs) par l'attribut Sma (notifSma)
     */
    fun refresh(): AccountAlertData {

        // A new list leaves this instance's notifs untouched and keeps the entry order.
        val listNotif = ArrayList<AccountNotificationData>()

        this.notifs.forEach { notif ->
            if (notif.type == AlertConstants.NotificationType.SMA.stringValue) {
                // Every SMA entry becomes the same notifSma object. If there is no SMA entry,
                // notifSma is dropped rather than appended.
                listNotif.add(notifSma)
            } else {
                listNotif.add(notif)
            }
        }


        // The copy has indHasBeenModified set to false and a default notifSma, so it needs init()
        // again.
        return AccountAlertData(
                this.descriptions,
                this.cleAppProduit,
                this.institution,
                this.serco,
                this.serno,
                this.transit,
                this.folio,
                this.type,
                this.indCompteInvalide,
                listNotif,
                indHasBeenModified = false)
    }
}
