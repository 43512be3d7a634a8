/*
 * Keeps a single tracking id in a static field: recordTrackingId stores it and Tag Manager reads
 * it through getValue, both under the class lock; until recorded, getValue returns the initial
 * empty string.
 */
package com.gardebex.mobile.ui.statistique;

import com.google.android.gms.tagmanager.CustomVariableProvider;

import java.util.Map;

public class TrackingIdProvider implements CustomVariableProvider {

    private static String mTrackingId = "";

    public static void recordTrackingId(String trackingId) {
        synchronized(TrackingIdProvider.class) {
            mTrackingId = trackingId;
        }
    }

    @Override
    public String getValue(Map<String, Object> parameters) {
        synchronized (TrackingIdProvider.class) {
            return mTrackingId;
        }
    }
}
