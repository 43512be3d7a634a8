/*
 * Credit-card notification carrying a card description, card number and notification id on top of
 * the base uuid and date.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.model.detention.notification

import java.io.Serializable

class NotificationCreditPlc(uuid: String, publishingDate: String, val descCarteLn1: String, val noCarte: String, val idNotification: String) :
    Notification(uuid, publishingDate), Serializable {
        /**
         * Overrides the base rule: every field, publishingDate included, must match, so two
         * instances sharing a uuid but differing in card number are not equal.
         */
        override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as NotificationCreditPlc
        if (uuid != other.uuid) return false
        if (publishingDate != other.publishingDate) return false
        if (descCarteLn1 != other.descCarteLn1) return false
        if (noCarte != other.noCarte) return false
        if (idNotification != other.idNotification) return false
        return true
    }

    /**
     * Seeds from the base uuid hash and leaves out publishingDate, which still keeps equal objects
     * hashing alike.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + descCarteLn1.hashCode()
        result = 31 * result + noCarte.hashCode()
        result = 31 * result + idNotification.hashCode()
        return result
    }
}
