/*
 * Stand-in for com.urbanairship.push.notifications.NotificationArguments (Airship SDK urbanairship-core 17.x, not
 * on Maven Central): what a provider makes a push's notification with.
 */
package com.urbanairship.push.notifications;

import androidx.annotation.NonNull;

import com.urbanairship.push.PushMessage;

/**
 * Holds only the push, the channel id and the long-running flag; the SDK's class also carries a
 * notification id and tag, which its builder sets through setNotificationId.
 */
public class NotificationArguments {

    private final PushMessage message;
    private final String notificationChannelId;
    private final boolean requiresLongRunningTask;

    private NotificationArguments(@NonNull Builder builder) {
        this.message = builder.message;
        this.notificationChannelId = builder.notificationChannelId;
        this.requiresLongRunningTask = builder.requiresLongRunningTask;
    }

    @NonNull
    public static Builder newBuilder(@NonNull PushMessage message) {
        return new Builder(message);
    }

    @NonNull
    public PushMessage getMessage() {
        return message;
    }

    @NonNull
    public String getNotificationChannelId() {
        return notificationChannelId;
    }

    public boolean getRequiresLongRunningTask() {
        return requiresLongRunningTask;
    }

    public static class Builder {

        private final PushMessage message;
        private String notificationChannelId = AirshipNotificationProvider.DEFAULT_NOTIFICATION_CHANNEL;
        private boolean requiresLongRunningTask;

        private Builder(@NonNull PushMessage message) {
            this.message = message;
        }

        @NonNull
        public Builder setNotificationChannelId(@NonNull String notificationChannelId) {
            this.notificationChannelId = notificationChannelId;
            return this;
        }

        @NonNull
        public Builder setRequiresLongRunningTask(boolean requiresLongRunningTask) {
            this.requiresLongRunningTask = requiresLongRunningTask;
            return this;
        }

        @NonNull
        public NotificationArguments build() {
            return new NotificationArguments(this);
        }
    }
}
