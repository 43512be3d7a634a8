/*
 * Stand-in for com.urbanairship.push.PushListener (Airship SDK urbanairship-core 17.x, not on Maven Central).
 */
package com.urbanairship.push;

import androidx.annotation.NonNull;

public interface PushListener {

    void onPushReceived(@NonNull PushMessage message, boolean notificationPosted);
}
