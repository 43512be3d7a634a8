/*
 * Stand-in for com.dynatrace.android.agent.conf.DynatraceConfigurationBuilder (Dynatrace OneAgent for Android, not
 * on Maven Central).
 */
package com.dynatrace.android.agent.conf;

import androidx.annotation.NonNull;

public class DynatraceConfigurationBuilder {

    private final String applicationId;
    private final String beaconUrl;
    private boolean crashReporting = true;
    private boolean userOptIn;
    private boolean hybridMonitoring;
    private String[] monitoredDomains = new String[0];

    public DynatraceConfigurationBuilder(@NonNull String applicationId, @NonNull String beaconUrl) {
        this.applicationId = applicationId;
        this.beaconUrl = beaconUrl;
    }

    @NonNull
    public DynatraceConfigurationBuilder withCrashReporting(boolean crashReporting) {
        this.crashReporting = crashReporting;
        return this;
    }

    @NonNull
    public DynatraceConfigurationBuilder withUserOptIn(boolean userOptIn) {
        this.userOptIn = userOptIn;
        return this;
    }

    @NonNull
    public DynatraceConfigurationBuilder withHybridMonitoring(boolean hybridMonitoring) {
        this.hybridMonitoring = hybridMonitoring;
        return this;
    }

    @NonNull
    public DynatraceConfigurationBuilder withMonitoredDomains(@NonNull String... domains) {
        this.monitoredDomains = domains.clone();
        return this;
    }

    @NonNull
    public Configuration buildConfiguration() {
        return new Configuration(applicationId, beaconUrl, crashReporting, userOptIn, hybridMonitoring,
                monitoredDomains);
    }
}
