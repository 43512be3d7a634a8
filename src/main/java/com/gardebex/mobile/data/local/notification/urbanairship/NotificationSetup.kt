/*
 * Runs once the Airship SDK is ready. It disables channel capture and the privacy-manager flags
 * passed as 16 and 1, then wires an AirshipListener and a CustomNotificationFactory into the push
 * manager. Finally it registers the high-importance GARDEBEX notification channel that the factory
 * posts to.
 */
package com.gardebex.mobile.data.local.notification.urbanairship

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.RingtoneManager
import com.urbanairship.Autopilot
import com.urbanairship.UAirship

class NotificationSetup : Autopilot() {
    override fun onAirshipReady(airship: UAirship) {
        super.onAirshipReady(airship)

        // A single instance serves as the notification, push and push-token listener.
        val airshipListener = AirshipListener()

        UAirship.shared().channelCapture.isEnabled = false
        UAirship.shared().privacyManager.disable(16, 1)
        val pushManager = airship.pushManager
        pushManager.notificationListener = airshipListener
        pushManager.addPushListener(airshipListener)
        pushManager.addPushTokenListener(airshipListener)

        airship.pushManager.notificationProvider = CustomNotificationFactory(
            UAirship.getApplicationContext(),
            airship.airshipConfigOptions
        )

        val notificationManager = UAirship.getApplicationContext()
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channel creation
        val channel = NotificationChannel(
            (CustomNotificationFactory.CHANNEL_ID),
            (CustomNotificationFactory.CHANNEL_ID),
            NotificationManager.IMPORTANCE_HIGH,
        )

        val defaultRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        channel.apply {
            enableVibration(true)
            vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            setSound(defaultRingtoneUri, null)
            setBypassDnd(true)
            canBypassDnd()
            lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        }

        // On Android 8 and later, the channel's sound, vibration and importance override the
        // builder's. Once a user already has the channel, these settings stay fixed, so changing
        // them here needs a new channel id.
        notificationManager.createNotificationChannel(channel)
    }
}
