/*
 * Restarts the home screen in a fresh task, with an action that asks it to show the NSF
 * notification detail. The whole push bundle is forwarded as extras.
 */
package com.gardebex.mobile.data.local.notification.behavior

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gardebex.mobile.ui.accueil.HomeActivity

class NsfNotificationBehavior : NotificationBehavior {

    override fun parse(context: Context, data: Bundle?): Boolean {
        val intent = getNsfIntent(context, data)
        context.startActivity(intent)
        return true
    }

    private fun getNsfIntent(context: Context, data: Bundle?): Intent {
        return Intent(context, HomeActivity::class.java).apply {
            // NEW_TASK lets this start from the application context the parser passes in, and
            // CLEAR_TASK removes activities already in the task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME
            action = "com.gardebex.mobile.actions.NAVIGATE_TO_DETAIL_NOTIFICATION_NSF"
            // A null bundle leaves the intent without extras.
            data?.let { putExtras(it) }
        }
    }

}
