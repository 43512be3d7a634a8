/*
 * Configures the inherited configuration flow with exactly one step, a new
 * ProfileNotificationConfigurationStep built on each getSteps call; the step count and order come
 * from this array.
 */
package com.gardebex.mobile.ui.notification;

import com.gardebex.mobile.ui.configuration.ConfigurationBaseActivity;
import com.gardebex.mobile.ui.configuration.step.ConfigurationStep;
import com.gardebex.mobile.ui.configuration.step.ProfileNotificationConfigurationStep;

public class PushConfigurationActivity extends ConfigurationBaseActivity {
    @Override
    protected ConfigurationStep[] getSteps() {
        return new ConfigurationStep[]{
                new ProfileNotificationConfigurationStep()
        };
    }
}
