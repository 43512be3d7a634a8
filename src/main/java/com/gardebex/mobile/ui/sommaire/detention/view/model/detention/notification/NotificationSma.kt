/*
 * Holds an `SMA` notification: besides the inherited uuid and publishing date it carries a limit,
 * an account and a notification id, and value equality covers all five.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.model.detention.notification

import java.io.Serializable

/**
 * Specific to `SMA` notification
 */
class NotificationSma(
    uuid: String,
    publishingDate: String,
    val limite: String,
    val compte: String,
    val idNotification: String
) : Notification(
    uuid,
    publishingDate
), Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class must match, so an instance of any other `Notification` type is
        // never equal, even with the same uuid and date.
        if (javaClass != other?.javaClass) return false

        other as NotificationSma

        if (uuid != other.uuid) return false
        if (publishingDate != other.publishingDate) return false
        if (limite != other.limite) return false
        if (compte != other.compte) return false
        if (idNotification != other.idNotification) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the parent's hash, then folds in each SMA-specific field with the usual
        // multiplier 31.
        var result = super.hashCode()
        result = 31 * result + limite.hashCode()
        result = 31 * result + compte.hashCode()
        result = 31 * result + idNotification.hashCode()
        return result
    }
}
