/*
 * Credit notification that adds a minimum amount and due date, both kept as strings, to the card
 * description, card number and notification id.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.model.detention.notification

import java.io.Serializable

class NotificationCreditPmnr(
    uuid: String,
    publishingDate: String,
    val descCarteLn1: String,
    val noCarte: String,
    val idNotification: String,
    val mntMin: String,
    val dateDu: String

) : Notification(uuid, publishingDate),Serializable

{
    // Equal only when the class matches and all seven fields are equal, so a changed mntMin or
    // dateDu makes an otherwise identical notification distinct.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as NotificationCreditPmnr
        if (uuid != other.uuid) return false
        if (publishingDate != other.publishingDate) return false
        if (descCarteLn1 != other.descCarteLn1) return false
        if (noCarte != other.noCarte) return false
        if (idNotification != other.idNotification) return false
        if (mntMin != other.mntMin) return false
        if (dateDu != other.dateDu) return false
        return true
    }

    // Folds each extra field into the uuid hash with the usual 31 multiplier; Int overflow simply
    // wraps around.
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + descCarteLn1.hashCode()
        result = 31 * result + noCarte.hashCode()
        result = 31 * result + idNotification.hashCode()
        result = 31 * result + mntMin.hashCode()
        result = 31 * result + dateDu.hashCode()
        return result
    }
}
