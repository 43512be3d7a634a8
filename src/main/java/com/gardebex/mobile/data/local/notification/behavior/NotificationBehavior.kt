/*
 * Contract for reacting to a push by starting a screen from its data.
 */
package com.gardebex.mobile.data.local.notification.behavior

import android.content.Context
import android.os.Bundle

interface NotificationBehavior {
    fun parse(context: Context, data: Bundle?): Boolean
}
