/*
 * Watches package broadcasts for packages whose name starts with a given prefix and, when one is
 * added, leads the user to SommaireActivity with an update action. The companion keeps at most one
 * registered receiver in instance, so register and unregister must be paired. Removal broadcasts
 * pass the filter but are ignored in onReceive. Below Android 10 the activity is started directly;
 * from Android 10 on, a notification is posted instead, and both its tap and its action button
 * open the activity.
 */
package com.gardebex.mobile.data.util

import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.PatternMatcher

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.notification.urbanairship.CustomNotificationFactory
import com.gardebex.mobile.ui.sommaire.SommaireActivity

import timber.log.Timber

class ApplicationInstallationReceiver : BroadcastReceiver() {

    companion object {

        /* Private variables */
        private const val PACKAGE_ADDED = "android.intent.action.PACKAGE_ADDED"
        /**
         * Package broadcasts carry the affected package as a "package:" data URI, so the filter
         * needs this scheme.
         */
        private const val PACKAGE = "package"
        /**
         * Null means no receiver is registered.
         */
        private var instance: ApplicationInstallationReceiver? = null

        /**
         * Register the receiver.
         */
        fun registerInstallationReceiver(context: Context, packageName: String) {
            // A second call while registered does nothing, even with a different packageName.
            if (instance == null) {
                instance = ApplicationInstallationReceiver()
                val filter = IntentFilter().apply {
                    addAction(PACKAGE_ADDED)
                    addAction(Intent.ACTION_PACKAGE_REMOVED)
                    addDataScheme(PACKAGE)
                    // Prefix match: a packageName of "a.b" also matches "a.b.c".
                    addDataSchemeSpecificPart(packageName, PatternMatcher.PATTERN_PREFIX)
                }
                context.registerReceiver(instance, filter)
            }
        }

        /**
         * Unregister the receiver.
         */
        fun unregisterInstallationReceiver(context: Context) {
            // Does nothing when nothing was registered.
            instance?.let {
                try {
                    context.unregisterReceiver(it)
                } catch (e: IllegalArgumentException) {
                    Timber.e("App installation receiver was not registered. No unregister needed.")
                }
                // Cleared even when unregister failed, so a later register starts fresh.
                instance = null
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Only PACKAGE_ADDED goes on; removal broadcasts end here.
        if (checkIntentAction(intent)) {
            val notificationIntent = Intent(context, SommaireActivity::class.java).apply {
                // The action is "com.gardebex.mobile." followed by the suffix string resource.
                action = String.format("%s.%s", "com.gardebex.mobile", context.resources.getString(R.string.configuration_da_app_update_suffix))
                // NEW_TASK is needed to start an activity from a receiver context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            // Android 10 restricts starting activities from the background, hence the notification
            // path on Q and later.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                ContextCompat.startActivity(context, notificationIntent, null)
            } else {
                // Request code 0 with FLAG_IMMUTABLE, which Android 12 and later require for
                // PendingIntents.
                val contentPendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE)
                showNotification(contentPendingIntent, context)
            }
        }
    }

    /**
     * Validate that the intent matches the filter.
     *
     * @param intent
     * @return
     */
    private fun checkIntentAction(intent: Intent?): Boolean = intent?.action == PACKAGE_ADDED

    /**
     * Show the notification telling the user that the update of the DGAG was been installed.
     */
    private fun showNotification(contentIntent: PendingIntent, context: Context) {
        val notificationBuilder = NotificationCompat.Builder(context, CustomNotificationFactory.CHANNEL_ID)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setDefaults(Notification.DEFAULT_ALL)
            .setColor(ContextCompat.getColor(context, R.color.accent))
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            .setContentIntent(contentIntent)
            .setStyle(NotificationCompat.BigTextStyle().bigText(context.getString(R.string.dgag_notification)))
            .addAction(R.drawable.navigation_empty_icon, context.getString(R.string.dgag_notification_action), contentIntent)
            .setSmallIcon(R.drawable.ic_notification)
        // Fixed id: a later notification replaces an earlier one rather than stacking.
        val notificationId = 234
        val notificationManager = NotificationManagerCompat.from(context)
        notificationManager.notify(notificationId, notificationBuilder.build())
    }
}
