/*
 * Stand-in for com.urbanairship.push.NotificationListener (Airship SDK urbanairship-core 17.x, not on Maven
 * Central).
 */
package com.urbanairship.push;

import androidx.annotation.NonNull;

public interface NotificationListener {

    void onNotificationPosted(@NonNull NotificationInfo notificationInfo);

    boolean onNotificationOpened(@NonNull NotificationInfo notificationInfo);

    /**
     * Nothing in these stubs calls this or the two callbacks below, while Airship calls them on
     * action button taps and on dismissals.
     */
    boolean onNotificationForegroundAction(@NonNull NotificationInfo notificationInfo,
                                           @NonNull NotificationActionButtonInfo actionButtonInfo);

    void onNotificationBackgroundAction(@NonNull NotificationInfo notificationInfo,
                                        @NonNull NotificationActionButtonInfo actionButtonInfo);

    void onNotificationDismissed(@NonNull NotificationInfo notificationInfo);
}
