/*
 * Stand-in for com.urbanairship.channel.AirshipChannel (Airship SDK urbanairship-core 17.x, not on Maven Central).
 * The real channel is registered with Airship's servers; here the id is created once, at the first take-off, and
 * kept in the preferences so that it stays the same from one start to the next.
 */
package com.urbanairship.channel;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;

public class AirshipChannel {

    private static final String CHANNEL_ID_KEY = "com.urbanairship.push.CHANNEL_ID";

    private final SharedPreferences preferences;

    public AirshipChannel(@NonNull SharedPreferences preferences) {
        this.preferences = preferences;
        if (getId() == null) {
            preferences.edit().putString(CHANNEL_ID_KEY, UUID.randomUUID().toString()).apply();
        }
    }

    @Nullable
    public String getId() {
        return preferences.getString(CHANNEL_ID_KEY, null);
    }
}
