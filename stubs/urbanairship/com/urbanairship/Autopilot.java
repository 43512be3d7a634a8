/*
 * Stand-in for com.urbanairship.Autopilot (Airship SDK urbanairship-core 17.x, not on Maven Central).
 * As in the real SDK, the app names its Autopilot subclass in the manifest's application meta-data
 * "com.urbanairship.autopilot"; automaticTakeOff (run by AirshipInitializer at start-up) creates it, takes off and
 * calls onAirshipReady.
 */
package com.urbanairship;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;

public class Autopilot {

    public static final String AUTOPILOT_MANIFEST_KEY = "com.urbanairship.autopilot";

    public static synchronized void automaticTakeOff(@NonNull Context context) {
        Application application = (Application) context.getApplicationContext();
        if (UAirship.isFlying(application)) {
            return;
        }
        String className;
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            className = info.metaData == null ? null : info.metaData.getString(AUTOPILOT_MANIFEST_KEY);
        } catch (PackageManager.NameNotFoundException e) {
            className = null;
        }
        if (className == null) {
            Log.e("Airship", "No autopilot named in the manifest meta-data " + AUTOPILOT_MANIFEST_KEY);
            return;
        }
        Autopilot autopilot;
        try {
            autopilot = (Autopilot) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to create autopilot " + className, e);
        }
        UAirship airship = UAirship.takeOff(application, new AirshipConfigOptions());
        autopilot.onAirshipReady(airship);
    }

    public void onAirshipReady(@NonNull UAirship airship) {
    }
}
