/*
 * An on/off switch for one notification type, serialized by Gson through @Expose.
 */
package com.gardebex.mobile.data.database.room.entity

import com.google.gson.annotations.Expose

data class Subscription(
    @Expose
    var type: NotificationType,
    @Expose
    var active: Boolean
)
