/*
 * Holds a user's notification settings, with every field marked @Expose for Gson. setSubscription
 * merges new entries by notification type, and isSubscriptionActive reads them back.
 */
package com.gardebex.mobile.data.database.room.entity

import com.google.gson.annotations.Expose
import java.util.Date

data class NotificationConfiguration(
    @Expose
    var subscriptions: MutableList<Subscription> = mutableListOf(),
    @Expose
    var notificationsPostponementDate: Date? = null,
    @Expose
    var notificationRegistrationIdentifier: String? = null,
    @Expose
    var notificationVersion: Int? = -1
) {
    /**
     * For each argument, an entry of the same type only takes its active flag; an unmatched type
     * is appended, so repeats within one call update the first.
     */
    fun setSubscription(vararg subscription: Subscription) {
        subscription.forEach { item ->
            subscriptions.find { alreadyExistSubscription -> alreadyExistSubscription.type == item.type }
                ?.let {
                    it.active = item.active
                } ?: subscriptions.add(item)
        }
    }

    /**
     * An unknown type counts as inactive, and the first entry of that type decides.
     */
    fun isSubscriptionActive(type: NotificationType): Boolean {
        return subscriptions.find { alreadyExistSubscription -> alreadyExistSubscription.type == type }
            ?.active ?: false
    }
}
