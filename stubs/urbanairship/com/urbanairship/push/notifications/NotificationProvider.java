/*
 * Stand-in for com.urbanairship.push.notifications.NotificationProvider (Airship SDK urbanairship-core 17.x, not on
 * Maven Central): the hooks through which PushManager has a push's notification made.
 */
package com.urbanairship.push.notifications;

import android.content.Context;

import androidx.annotation.NonNull;

import com.urbanairship.push.PushMessage;

public interface NotificationProvider {

    @NonNull
    NotificationArguments onCreateNotificationArguments(@NonNull Context context, @NonNull PushMessage message);

    @NonNull
    NotificationResult onCreateNotification(@NonNull Context context, @NonNull NotificationArguments arguments);

    /** The id under which the push's notification is posted. */
    int getNextId(@NonNull Context context, @NonNull PushMessage message);
}
