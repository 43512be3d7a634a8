/*
 * Restarts the home screen in a fresh task, with an action that asks it to show the
 * unusual-connection detail. Unlike the other home-screen behaviors, it forwards only the
 * notification id from the push data, under its own extra key, not the whole bundle.
 */
package com.gardebex.mobile.data.local.notification.behavior

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gardebex.mobile.ui.accueil.HomeActivity

class SecurityConnectionNotificationBehavior : NotificationBehavior {

    override fun parse(context: Context, data: Bundle?): Boolean {
        val intent = getSecurityConnectionIntent(context, data)
        context.startActivity(intent)
        return true
    }

    private fun getSecurityConnectionIntent(context: Context, data: Bundle?): Intent {
        return Intent(context, HomeActivity::class.java).apply {
            // NEW_TASK lets this start from the application context the parser passes in.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME
            action = "com.gardebex.mobile.actions.NAVIGATE_TO_DETAIL_NOTIFICATION_SECURITY_CONNECTION"
            data?.let {
                // If the bundle has no idNotification, the extra is stored as null.
                putExtra("com.gardebex.mobile.bundle.ID_NOTIFICATION_KEY", it.getString("idNotification"))
            }
        }
    }

}
