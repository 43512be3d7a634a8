/*
 * Runs the biometric step and then the notification step. On completion it sends the user to the
 * destination saved in DestinationLogin and then clears it.
 */
package com.gardebex.mobile.ui.configuration

import com.gardebex.mobile.domain.navigation.DestinationLogin
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.ui.configuration.step.ConfigurationStep
import com.gardebex.mobile.ui.configuration.step.NotificationConfigurationStep
import com.gardebex.mobile.ui.configuration.step.biometric.BiometricConfigurationStep

class ConfigurationActivity : ConfigurationBaseActivity()
{

    override fun getSteps(): Array<ConfigurationStep>
    {
        // The steps are passed to the view model in this array order.
        return arrayOf(BiometricConfigurationStep(), NotificationConfigurationStep())
    }

    override fun onComplete() {
        super.onComplete()
        Navigate.toTarget(this, DestinationLogin.mDestinationApresLogin)
        // The reset comes after navigation because the saved destination is read as the argument
        // on the line above.
        DestinationLogin.resetDestination()
    }
}
