/*
 * Stand-in for com.dynatrace.android.agent.Dynatrace (Dynatrace OneAgent for Android, not on Maven Central). The
 * monitoring service is not reached: from startup on, what the agent would send (actions, events, values,
 * errors, instrumented WebViews, cookie restores) is recorded in order and can be read with getRecorded().
 * Before startup, as with the real agent, nothing is recorded.
 */
package com.dynatrace.android.agent;

import android.app.Application;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dynatrace.android.agent.conf.Configuration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Dynatrace {

    private static final List<String> RECORDED = new CopyOnWriteArrayList<>();
    private static volatile Configuration configuration;

    private Dynatrace() {
    }

    public static void startup(@NonNull Application application, @NonNull Configuration config) {
        configuration = config;
        record("startup " + config.getApplicationId() + " " + config.getBeaconUrl()
                + " crashReporting=" + config.isCrashReporting() + " userOptIn=" + config.isUserOptIn());
    }

    @NonNull
    public static DTXAction enterAction(@NonNull String actionName) {
        record("enter " + actionName);
        return new DTXAction(actionName);
    }

    public static void reportError(@NonNull String errorName, @Nullable Throwable throwable) {
        record("error " + errorName + ": " + throwable);
    }

    public static void instrumentWebView(@NonNull WebView webView) {
        Configuration config = configuration;
        if (config != null && config.isHybridMonitoring()) {
            record("instrument WebView for " + String.join(",", config.getMonitoredDomains()));
        }
    }

    public static void restoreCookies() {
        record("restore cookies");
    }

    /** Stand-in only: what was recorded since startup, in order. */
    @NonNull
    public static List<String> getRecorded() {
        return new ArrayList<>(RECORDED);
    }

    static void record(@NonNull String line) {
        if (configuration != null) {
            RECORDED.add(line);
        }
    }
}
