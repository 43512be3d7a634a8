/*
 * Stand-in for com.urbanairship.UAirship (Airship SDK, com.urbanairship.android:urbanairship-core 17.x, which
 * Maven Central does not serve). It holds the components the app reaches through shared(): push manager, channel,
 * channel capture and privacy manager. Take-off is done by Autopilot (started by AirshipInitializer); the channel
 * id and the user's opt-in are kept in the app's preferences as the real SDK keeps them in its own store.
 */
package com.urbanairship;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.push.PushManager;

public class UAirship {

    static final String PREFERENCES = "com.urbanairship.preferences";

    private static volatile UAirship sharedAirship;
    private static volatile Application application;

    private final AirshipConfigOptions airshipConfigOptions;
    private final PrivacyManager privacyManager = new PrivacyManager();
    private final ChannelCapture channelCapture = new ChannelCapture();
    private final AirshipChannel channel;
    private final PushManager pushManager;

    private UAirship(@NonNull Application application, @NonNull AirshipConfigOptions configOptions) {
        SharedPreferences preferences = application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        this.airshipConfigOptions = configOptions;
        this.channel = new AirshipChannel(preferences);
        this.pushManager = new PushManager(application, preferences, privacyManager, configOptions);
    }

    /** Takes off once per process (its application); later calls return the airship already flying. */
    static synchronized UAirship takeOff(@NonNull Application app, @NonNull AirshipConfigOptions configOptions) {
        if (sharedAirship == null || application != app) {
            application = app;
            sharedAirship = new UAirship(app, configOptions);
        }
        return sharedAirship;
    }

    static boolean isFlying(@NonNull Application app) {
        return sharedAirship != null && application == app;
    }

    @NonNull
    public static UAirship shared() {
        UAirship airship = sharedAirship;
        if (airship == null) {
            throw new IllegalStateException("Take off must be called before shared()");
        }
        return airship;
    }

    @NonNull
    public static Context getApplicationContext() {
        Application app = application;
        if (app == null) {
            throw new IllegalStateException("TakeOff must be called first.");
        }
        return app.getApplicationContext();
    }

    @NonNull
    public PushManager getPushManager() {
        return pushManager;
    }

    @NonNull
    public AirshipChannel getChannel() {
        return channel;
    }

    @NonNull
    public ChannelCapture getChannelCapture() {
        return channelCapture;
    }

    @NonNull
    public PrivacyManager getPrivacyManager() {
        return privacyManager;
    }

    @NonNull
    public AirshipConfigOptions getAirshipConfigOptions() {
        return airshipConfigOptions;
    }
}
