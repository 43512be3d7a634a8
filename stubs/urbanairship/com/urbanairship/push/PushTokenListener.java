/*
 * Stand-in for com.urbanairship.push.PushTokenListener (Airship SDK urbanairship-core 17.x, not on Maven Central).
 */
package com.urbanairship.push;

import androidx.annotation.NonNull;

public interface PushTokenListener {

    void onPushTokenUpdated(@NonNull String token);
}
