/*
 * Opens the configuration screen with every extra from the given bundle, reusing an existing
 * instance and clearing activities above it.
 */
package com.gardebex.mobile.domain.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.ui.configuration.ConfigurationActivity

class DestinationConfiguration(private val bundle: Bundle) : NavigationAuth {

    override fun navigate(context: Context) {
        val intent = Intent(context, ConfigurationActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtras(bundle)

        context.startActivity(intent)
    }

    /**
     * The target site is fixed to NOT_APPLICABLE rather than read from the session.
     */
    override val siteMetierCible: BusinessSite get() = BusinessSite.NOT_APPLICABLE
}
