/*
 * Stand-in for com.urbanairship.push.notifications.AirshipNotificationProvider (Airship SDK urbanairship-core 17.x,
 * not on Maven Central): the default provider, a plain notification showing the push's alert on the default
 * channel; none for a push without an alert. Apps extend it to make their own.
 */
package com.urbanairship.push.notifications;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.push.PushMessage;
import com.urbanairship.util.NotificationIdGenerator;

public class AirshipNotificationProvider implements NotificationProvider {

    public static final String DEFAULT_NOTIFICATION_CHANNEL = "com.urbanairship.default";

    /**
     * The body is empty, so both arguments go unused here; the SDK's provider takes its default
     * small icon, accent colour and notification channel from the config options.
     */
    public AirshipNotificationProvider(@NonNull Context context, @NonNull AirshipConfigOptions configOptions) {
    }

    @NonNull
    @Override
    public NotificationArguments onCreateNotificationArguments(@NonNull Context context, @NonNull PushMessage message) {
        return NotificationArguments.newBuilder(message)
                .setNotificationChannelId(DEFAULT_NOTIFICATION_CHANNEL)
                .build();
    }

    @NonNull
    @Override
    public NotificationResult onCreateNotification(@NonNull Context context, @NonNull NotificationArguments arguments) {
        String alert = arguments.getMessage().getAlert();
        if (alert == null || alert.isEmpty()) {
            return NotificationResult.cancel();
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, arguments.getNotificationChannelId())
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText(alert)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setAutoCancel(true)
                .extend(new PublicNotificationExtender(context, arguments));
        return NotificationResult.notification(builder.build());
    }

    @Override
    public int getNextId(@NonNull Context context, @NonNull PushMessage message) {
        return NotificationIdGenerator.nextID();
    }
}
