/*
 * Stand-in for com.urbanairship.push.NotificationInfo (Airship SDK urbanairship-core 17.x, not on Maven Central):
 * a posted notification, its push and its id.
 */
package com.urbanairship.push;

import androidx.annotation.NonNull;

public class NotificationInfo {

    private final PushMessage message;
    private final int notificationId;

    public NotificationInfo(@NonNull PushMessage message, int notificationId) {
        this.message = message;
        this.notificationId = notificationId;
    }

    @NonNull
    public PushMessage getMessage() {
        return message;
    }

    public int getNotificationId() {
        return notificationId;
    }
}
