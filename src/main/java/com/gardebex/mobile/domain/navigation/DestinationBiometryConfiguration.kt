/*
 * Starts biometric configuration as an authenticated destination, telling the screen whether it
 * was opened from profile preferences.
 */
package com.gardebex.mobile.domain.navigation

import android.content.Context
import android.content.Intent
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.ui.configuration.step.biometric.BiometricConfigurationActivity

class DestinationBiometryConfiguration(
    private val fromPofileAndpreferences: Boolean,
) : NavigationAuth {

    override fun navigate(context: Context) {
        val intent = Intent(context, BiometricConfigurationActivity::class.java).apply {
            putExtra("from_profile_preferences", fromPofileAndpreferences)
        }

        context.startActivity(intent)
    }

    /**
     * The target business site is read from the current session on every access rather than fixed
     * at construction.
     */
    override val siteMetierCible: BusinessSite get() {
        return CombinedSession.userInfo.businessSite
    }
}
