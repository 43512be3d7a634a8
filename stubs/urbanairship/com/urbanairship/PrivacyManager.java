/*
 * Stand-in for com.urbanairship.PrivacyManager (Airship SDK urbanairship-core 17.x, not on Maven Central): the set
 * of enabled SDK features, as bit flags with the real SDK's values (1 in-app automation, 4 push, 16 analytics...).
 */
package com.urbanairship;

public class PrivacyManager {

    public static final int FEATURE_PUSH = 1 << 2;
    public static final int FEATURE_ALL = 0xFF;

    private int enabledFeatures = FEATURE_ALL;

    public synchronized void disable(int... features) {
        for (int feature : features) {
            enabledFeatures &= ~feature;
        }
    }

    /** True when every feature given is enabled. */
    public synchronized boolean isEnabled(int... features) {
        for (int feature : features) {
            if ((enabledFeatures & feature) != feature) {
                return false;
            }
        }
        return true;
    }
}
