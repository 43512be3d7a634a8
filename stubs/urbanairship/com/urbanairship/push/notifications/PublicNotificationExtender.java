/*
 * Stand-in for com.urbanairship.push.notifications.PublicNotificationExtender (Airship SDK urbanairship-core 17.x,
 * not on Maven Central): gives the notification the public version (shown on a locked screen) that the push
 * carries as JSON (title, alert) under "com.urbanairship.public_notification"; a push without one is left as it is.
 */
package com.urbanairship.push.notifications;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import org.json.JSONException;
import org.json.JSONObject;

public class PublicNotificationExtender implements NotificationCompat.Extender {

    public static final String EXTRA_PUBLIC_NOTIFICATION = "com.urbanairship.public_notification";

    private final Context context;
    private final NotificationArguments arguments;

    public PublicNotificationExtender(@NonNull Context context, @NonNull NotificationArguments arguments) {
        this.context = context;
        this.arguments = arguments;
    }

    @NonNull
    @Override
    public NotificationCompat.Builder extend(@NonNull NotificationCompat.Builder builder) {
        String payload = arguments.getMessage().getPushBundle().getString(EXTRA_PUBLIC_NOTIFICATION);
        if (payload == null || payload.isEmpty()) {
            return builder;
        }
        try {
            JSONObject json = new JSONObject(payload);
            builder.setPublicVersion(new NotificationCompat.Builder(context, arguments.getNotificationChannelId())
                    .setContentTitle(json.optString("title", null))
                    .setContentText(json.optString("alert", null))
                    .setSmallIcon(context.getApplicationInfo().icon)
                    .build());
        } catch (JSONException e) {
            Log.e("Airship", "Invalid public notification payload", e);
        }
        return builder;
    }
}
