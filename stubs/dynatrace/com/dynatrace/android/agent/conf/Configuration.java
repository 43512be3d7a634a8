/*
 * Stand-in for com.dynatrace.android.agent.conf.Configuration (Dynatrace OneAgent for Android, not on Maven
 * Central): the agent's settings, made by DynatraceConfigurationBuilder.
 */
package com.dynatrace.android.agent.conf;

import androidx.annotation.NonNull;

public final class Configuration {

    private final String applicationId;
    private final String beaconUrl;
    private final boolean crashReporting;
    private final boolean userOptIn;
    private final boolean hybridMonitoring;
    private final String[] monitoredDomains;

    Configuration(String applicationId, String beaconUrl, boolean crashReporting, boolean userOptIn,
                  boolean hybridMonitoring, String[] monitoredDomains) {
        this.applicationId = applicationId;
        this.beaconUrl = beaconUrl;
        this.crashReporting = crashReporting;
        this.userOptIn = userOptIn;
        this.hybridMonitoring = hybridMonitoring;
        this.monitoredDomains = monitoredDomains.clone();
    }

    @NonNull
    public String getApplicationId() {
        return applicationId;
    }

    @NonNull
    public String getBeaconUrl() {
        return beaconUrl;
    }

    public boolean isCrashReporting() {
        return crashReporting;
    }

    public boolean isUserOptIn() {
        return userOptIn;
    }

    public boolean isHybridMonitoring() {
        return hybridMonitoring;
    }

    @NonNull
    public String[] getMonitoredDomains() {
        return monitoredDomains.clone();
    }
}
