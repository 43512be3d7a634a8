/*
 * Stand-in for com.urbanairship.channel.AirshipChannelListener (Airship SDK urbanairship-core 17.x, not on Maven
 * Central).
 */
package com.urbanairship.channel;

import androidx.annotation.NonNull;

public interface AirshipChannelListener {

    void onChannelCreated(@NonNull String channelId);
}
