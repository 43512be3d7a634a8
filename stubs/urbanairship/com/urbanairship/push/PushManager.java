/*
 * Stand-in for com.urbanairship.push.PushManager (Airship SDK urbanairship-core 17.x, not on Maven Central).
 * It keeps the user's opt-in (in the preferences), the listeners and the notification provider. Push delivery by
 * Firebase Cloud Messaging is a service that is not rebuilt: deliverPush is the entry point through which a push
 * arrives (the provider builds the notification, it is posted, the listeners are told), openNotification is the
 * user's tap on it, and updatePushToken a new token from the push service.
 */
package com.urbanairship.push;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.PrivacyManager;
import com.urbanairship.push.notifications.AirshipNotificationProvider;
import com.urbanairship.push.notifications.NotificationArguments;
import com.urbanairship.push.notifications.NotificationProvider;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PushManager {

    private static final String USER_NOTIFICATIONS_ENABLED_KEY = "com.urbanairship.push.USER_NOTIFICATIONS_ENABLED";

    private final Context context;
    private final SharedPreferences preferences;
    private final PrivacyManager privacyManager;
    private final List<PushListener> pushListeners = new CopyOnWriteArrayList<>();
    private final List<PushTokenListener> pushTokenListeners = new CopyOnWriteArrayList<>();
    private volatile NotificationListener notificationListener;
    private volatile NotificationProvider notificationProvider;
    private volatile String pushToken;

    public PushManager(@NonNull Context context, @NonNull SharedPreferences preferences,
                       @NonNull PrivacyManager privacyManager, @NonNull AirshipConfigOptions configOptions) {
        this.context = context.getApplicationContext();
        this.preferences = preferences;
        this.privacyManager = privacyManager;
        this.notificationProvider = new AirshipNotificationProvider(this.context, configOptions);
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        preferences.edit().putBoolean(USER_NOTIFICATIONS_ENABLED_KEY, enabled).apply();
    }

    /** User notifications enabled in the SDK, push allowed by the privacy manager and by the system settings. */
    public boolean areNotificationsOptedIn() {
        return preferences.getBoolean(USER_NOTIFICATIONS_ENABLED_KEY, false)
                && privacyManager.isEnabled(PrivacyManager.FEATURE_PUSH)
                && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public boolean isOptIn() {
        return areNotificationsOptedIn();
    }

    @Nullable
    public NotificationListener getNotificationListener() {
        return notificationListener;
    }

    public void setNotificationListener(@Nullable NotificationListener listener) {
        this.notificationListener = listener;
    }

    public void addPushListener(@NonNull PushListener listener) {
        pushListeners.add(listener);
    }

    public void addPushTokenListener(@NonNull PushTokenListener listener) {
        pushTokenListeners.add(listener);
    }

    @Nullable
    public NotificationProvider getNotificationProvider() {
        return notificationProvider;
    }

    public void setNotificationProvider(@Nullable NotificationProvider provider) {
        this.notificationProvider = provider;
    }

    /**
     * A push arriving from the push service. When the user is opted in, the provider makes the notification, which
     * is posted under the provider's next id and reported to the notification listener; the push listeners are told
     * in every case.
     *
     * @return the posted notification, or null when none was posted
     */
    @Nullable
    public NotificationInfo deliverPush(@NonNull PushMessage message) {
        NotificationInfo posted = null;
        NotificationProvider provider = notificationProvider;
        if (provider != null && areNotificationsOptedIn()) {
            NotificationArguments arguments = provider.onCreateNotificationArguments(context, message);
            Notification notification = provider.onCreateNotification(context, arguments).getNotification();
            if (notification != null) {
                int id = provider.getNextId(context, message);
                NotificationManagerCompat.from(context).notify(id, notification);
                posted = new NotificationInfo(message, id);
                NotificationListener listener = notificationListener;
                if (listener != null) {
                    listener.onNotificationPosted(posted);
                }
            }
        }
        for (PushListener listener : pushListeners) {
            listener.onPushReceived(message, posted != null);
        }
        return posted;
    }

    /**
     * The user taps a posted notification: the notification listener handles it, and when it does not, the app is
     * launched, as Airship does.
     */
    public boolean openNotification(@NonNull NotificationInfo notificationInfo) {
        NotificationManagerCompat.from(context).cancel(notificationInfo.getNotificationId());
        NotificationListener listener = notificationListener;
        boolean handled = listener != null && listener.onNotificationOpened(notificationInfo);
        if (!handled) {
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launch != null) {
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(launch);
            }
        }
        return handled;
    }

    /** A new token from the push service; the token listeners are told when it changes. */
    public void updatePushToken(@NonNull String token) {
        if (token.equals(pushToken)) {
            return;
        }
        pushToken = token;
        for (PushTokenListener listener : pushTokenListeners) {
            listener.onPushTokenUpdated(token);
        }
    }
}
