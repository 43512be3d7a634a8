/*
 * Holds the notification subscription data that Gson maps from JSON: messages, validation and NSF
 * data, account and credit-card alert lists, and indicators. Every field has a default, and the
 * class implements Serializable.
 */
package com.gardebex.mobile.data.model.notification

import com.gardebex.mobile.data.model.notification.model.AccountAlertData
import com.gardebex.mobile.data.model.notification.model.CreditCardAlertData
import com.gardebex.mobile.data.model.notification.model.Indicateurs
import com.gardebex.mobile.data.model.notification.model.Messages
import com.gardebex.mobile.data.model.notification.model.NsfNotificationData
import com.gardebex.mobile.data.model.notification.model.ValidationData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gestion de l'abonnement aux notifications
 *
 */
class AbonnementAlertes : Serializable {

    /**
     * The class has a no-argument constructor, so any key missing from the JSON keeps these empty
     * defaults instead of null.
     */
    @Expose
    @SerializedName("messages")
    val messages: List<Messages> = emptyList()

    @Expose
    @SerializedName("validation")
    val validationData: ValidationData = ValidationData()

    @Expose
    @SerializedName("nsf")
    val nsfNotificationData: NsfNotificationData = NsfNotificationData()

    /**
     * The notifSma of each entry matches its notifs list only after init() is called on that
     * entry.
     */
    @Expose
    @SerializedName("comptes")
    val accountsList: List<AccountAlertData> = emptyList()

    @Expose
    @SerializedName("credits")
    val creditCardsList: List<CreditCardAlertData> = emptyList()

    @Expose
    @SerializedName("indicateurs")
    val indicateurs: Indicateurs = Indicateurs()
}
