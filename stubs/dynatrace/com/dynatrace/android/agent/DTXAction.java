/*
 * Stand-in for com.dynatrace.android.agent.DTXAction (Dynatrace OneAgent for Android, not on Maven Central): a
 * user action; what is reported on it is recorded by the stand-in Dynatrace until the action is left.
 */
package com.dynatrace.android.agent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DTXAction {

    private final String name;
    private volatile boolean left;

    DTXAction(@NonNull String name) {
        this.name = name;
    }

    public void reportEvent(@NonNull String eventName) {
        record("event " + eventName);
    }

    public void reportValue(@NonNull String valueName, @Nullable String value) {
        record("value " + valueName + "=" + value);
    }

    public void reportValue(@NonNull String valueName, int value) {
        record("value " + valueName + "=" + value);
    }

    public void reportError(@Nullable String errorName, @Nullable Throwable throwable) {
        record("error " + errorName + ": " + throwable);
    }

    public void leaveAction() {
        if (!left) {
            record("leave");
            left = true;
        }
    }

    private void record(String what) {
        if (!left) {
            Dynatrace.record(name + ": " + what);
        }
    }
}
