/*
 * Notification categories, each paired with a fixed string identifier.
 */
package com.gardebex.mobile.data.database.room.entity

enum class NotificationType(val type:String) {
    NSF("type_nsf"),
    SECURITY("type_security")
}
