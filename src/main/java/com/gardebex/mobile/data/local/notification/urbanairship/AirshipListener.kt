/*
 * Receives Airship push, push-token and notification callbacks. Most of them are only logged
 * through Timber, and notification opens are routed into NotificationParser. NotificationSetup
 * registers one instance with the push manager as the notification, push and push-token listener.
 */
package com.gardebex.mobile.data.local.notification.urbanairship

import com.gardebex.mobile.data.local.notification.NotificationParser
import com.urbanairship.channel.AirshipChannelListener
import com.urbanairship.push.NotificationActionButtonInfo
import com.urbanairship.push.NotificationInfo
import com.urbanairship.push.NotificationListener
import com.urbanairship.push.PushListener
import com.urbanairship.push.PushMessage
import com.urbanairship.push.PushTokenListener
import timber.log.Timber

internal class AirshipListener : PushListener, NotificationListener, PushTokenListener, AirshipChannelListener {

    override fun onChannelCreated(channelId: String) {
        Timber.i("Urban Airship Channel Created: $channelId")
    }

    override fun onPushTokenUpdated(pushToken: String) {
        Timber.i("Urban Airship Push Token Updated: $pushToken")
    }

    /**
     * Passes the notification info and the raw push bundle to NotificationParser.parse, and hands
     * its Boolean back to Airship as the result for this open.
     */
    override fun onNotificationOpened(notificationInfo: NotificationInfo): Boolean {
        val message = notificationInfo.message
        Timber.i("Notification opened. Alert: ${message.alert}. NotificationId: ${notificationInfo.notificationId}")
        val pushBundle = message.pushBundle
        return NotificationParser.parse(notificationInfo, pushBundle)
    }

    override fun onNotificationPosted(notificationInfo: NotificationInfo) {
        val message = notificationInfo.message
        Timber.i("Notification posted. Alert: ${message.alert}. NotificationId: ${notificationInfo.notificationId}")
    }

    /**
     * Only logs the arrival; neither the message nor whether a notification was posted is read
     * here.
     */
    override fun onPushReceived(message: PushMessage, notificationPosted: Boolean) {
        Timber.i("Urban Airship Push Received")
    }

    override fun onNotificationBackgroundAction(
        notificationInfo: NotificationInfo,
        notificationActionButtonInfo: NotificationActionButtonInfo,
    ) {
    }

    override fun onNotificationDismissed(notificationInfo: NotificationInfo) {
    }

    /**
     * Always returns false, so no foreground button action is reported to Airship as handled here.
     */
    override fun onNotificationForegroundAction(
        notificationInfo: NotificationInfo,
        notificationActionButtonInfo: NotificationActionButtonInfo,
    ): Boolean = false
}
