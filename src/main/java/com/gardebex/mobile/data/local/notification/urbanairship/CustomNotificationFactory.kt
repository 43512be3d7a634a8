/*
 * Builds the notification that Airship shows for each push. Message arguments are bound to the
 * GARDEBEX channel, then onCreateNotification turns the alert text into a max-priority,
 * alarm-category notification, or cancels display when there is no text. NotificationSetup
 * installs this as the push manager's provider and creates the channel with the same id, vibration
 * pattern and default sound, so both places must change together.
 */
package com.gardebex.mobile.data.local.notification.urbanairship

import android.content.Context
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.gardebex.mobile.R
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.push.PushMessage
import com.urbanairship.push.notifications.AirshipNotificationProvider
import com.urbanairship.push.notifications.NotificationArguments
import com.urbanairship.push.notifications.NotificationResult
import com.urbanairship.push.notifications.PublicNotificationExtender
import com.urbanairship.util.NotificationIdGenerator

internal class CustomNotificationFactory(context: Context, configOptions: AirshipConfigOptions) :
    AirshipNotificationProvider(context, configOptions) {
    /**
     * Every message is routed to CHANNEL_ID without a long-running task, so onCreateNotification
     * always receives arguments already bound to that channel.
     */
    override fun onCreateNotificationArguments(
        context: Context,
        message: PushMessage,
    ): NotificationArguments {
        return NotificationArguments.newBuilder(message)
            .setNotificationChannelId(CHANNEL_ID)
            .setRequiresLongRunningTask(false)
            .build()
    }

    override fun onCreateNotification(
        context: Context,
        arguments: NotificationArguments,
    ): NotificationResult {
        val message = arguments.message
        val alertMessage = message.alert
        // A null or empty alert yields a cancel result, so a push without alert text posts
        // nothing.
        if (alertMessage.isNullOrEmpty()) {
            return NotificationResult.cancel()
        }

        val defaultRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle(context.getString(R.string.mob_application_nom))
            .setContentText(message.alert)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
            .setSound(defaultRingtoneUri)
            .setColor(ContextCompat.getColor(context, R.color.accent))
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message.alert))
            .setSmallIcon(R.drawable.ic_notification)
        // Adds a public version of the notification, built from the same arguments, for places
        // where the private content is hidden, such as a secure lock screen.
        builder.extend(PublicNotificationExtender(context, arguments))

        return NotificationResult.notification(builder.build())
    }

    /**
     * Every message gets a fresh id from NotificationIdGenerator, whatever its content.
     */
    override fun getNextId(context: Context, message: PushMessage): Int {
        return NotificationIdGenerator.nextID()
    }

    companion object {
        val CHANNEL_ID = "GARDEBEX"
    }
}
