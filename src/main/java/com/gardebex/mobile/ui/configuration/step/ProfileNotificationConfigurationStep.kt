/*
 * Always asks to show the step and builds the same push configuration fragment as
 * NotificationConfigurationStep, with no session or site checks.
 */
package com.gardebex.mobile.ui.configuration.step

import android.content.Context
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.notification.PushConfigurationFragment
import io.reactivex.Single

/**
 * Defines a configuration step for notifications
 */
class ProfileNotificationConfigurationStep : ConfigurationStep {
    override fun shouldShowConfiguration(context: Context): Single<Boolean> {
        // Resolves to true at once, without reading the context.
        return Single.just(true)
    }


    override fun getConfigurationUiFragmentBuilder(): ConfigurationUiFragmentBuilder {
        return object : ConfigurationUiFragmentBuilder {
            override fun build(): SMDBaseFragment {
                return PushConfigurationFragment()
            }
        }
    }
}
