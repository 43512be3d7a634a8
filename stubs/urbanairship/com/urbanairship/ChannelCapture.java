/*
 * Stand-in for com.urbanairship.ChannelCapture (Airship SDK urbanairship-core 17.x, not on Maven Central): the
 * switch of the feature that copies the channel id to the clipboard.
 */
package com.urbanairship;

public class ChannelCapture {

    private volatile boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
