/*
 * Security alert with an optional alert URL.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.model.detention.notification

import java.io.Serializable

class NotificationSecurity(uuid: String, publishingDate: String, val urlAlerte: String?) : Notification(uuid, publishingDate),
    Serializable {
    /**
     * Only uuid and publishingDate are compared and urlAlerte is ignored, so alerts differing only
     * in URL are equal and hash alike, since hashCode uses the same two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as NotificationSecurity
        if (uuid != other.uuid) return false
        if (publishingDate != other.publishingDate) return false
        return true
    }

    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + publishingDate.hashCode()
        return result
    }
}
