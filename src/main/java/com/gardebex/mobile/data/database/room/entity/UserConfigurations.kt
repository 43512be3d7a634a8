/*
 * Groups a user's settings under pdo; both nested configurations default to new instances but
 * remain nullable.
 */
package com.gardebex.mobile.data.database.room.entity

data class UserConfigurations(
    var pdo: String,
    var notificationConfiguration: NotificationConfiguration? = NotificationConfiguration(),
    var dragonConfiguration: DragonConfigurationData? = DragonConfigurationData()
)
