/*
 * Stand-in for com.urbanairship.AirshipInitializer (Airship SDK urbanairship-core 17.x, not on Maven Central):
 * the androidx.startup initializer through which the SDK takes off when the app process starts. The manifest
 * names it inside androidx.startup.InitializationProvider, as the real SDK's manifest does.
 */
package com.urbanairship;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

public final class AirshipInitializer implements Initializer<Boolean> {

    @NonNull
    @Override
    public Boolean create(@NonNull Context context) {
        Autopilot.automaticTakeOff(context);
        return UAirship.isFlying((android.app.Application) context.getApplicationContext());
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
