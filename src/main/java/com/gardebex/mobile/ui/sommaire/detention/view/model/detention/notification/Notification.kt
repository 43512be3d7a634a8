/*
 * Base for summary notifications; equality requires the same runtime class and uuid, and hashCode
 * uses uuid alone, keeping the two consistent.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.model.detention.notification

import java.io.Serializable

abstract class Notification(val uuid: String, val publishingDate: String) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Notification
        if (uuid != other.uuid) return false
        return true
    }

    override fun hashCode() = uuid.hashCode()

}
