/*
 * Stand-in for com.google.firebase.perf.FirebasePerformance (firebase-perf, which Maven Central does not serve):
 * the collection switch the app sets; no trace is sent, there is no Firebase server here.
 */
package com.google.firebase.perf;

import androidx.annotation.NonNull;

public class FirebasePerformance {

    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    private volatile boolean performanceCollectionEnabled = true;

    private FirebasePerformance() {
    }

    @NonNull
    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public boolean isPerformanceCollectionEnabled() {
        return performanceCollectionEnabled;
    }

    public void setPerformanceCollectionEnabled(boolean enable) {
        this.performanceCollectionEnabled = enable;
    }
}
