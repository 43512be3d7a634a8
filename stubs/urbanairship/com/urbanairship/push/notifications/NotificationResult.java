/*
 * Stand-in for com.urbanairship.push.notifications.NotificationResult (Airship SDK urbanairship-core 17.x, not on
 * Maven Central): the notification a provider made, or none (cancel) when nothing is to be posted.
 */
package com.urbanairship.push.notifications;

import android.app.Notification;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NotificationResult {

    @Nullable
    private final Notification notification;

    private NotificationResult(@Nullable Notification notification) {
        this.notification = notification;
    }

    @NonNull
    public static NotificationResult notification(@NonNull Notification notification) {
        return new NotificationResult(notification);
    }

    @NonNull
    public static NotificationResult cancel() {
        return new NotificationResult(null);
    }

    @Nullable
    public Notification getNotification() {
        return notification;
    }
}
