/*
 * Fallback used when no known deep link or push type matches: it restarts the home screen in a
 * fresh task, with no action and no push data.
 */
package com.gardebex.mobile.data.local.notification.behavior

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gardebex.mobile.ui.accueil.HomeActivity

class DefaultNotificationBehavior : NotificationBehavior {
    override fun parse(context: Context, data: Bundle?): Boolean {
        val chatBoxIntent = Intent(context, HomeActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME
        }

        context.startActivity(chatBoxIntent)

        // It reports the notification as handled even though it opens no specific screen.
        return true
    }

}
