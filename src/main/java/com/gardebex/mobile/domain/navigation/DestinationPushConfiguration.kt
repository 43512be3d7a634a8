/*
 * Starts PushConfigurationActivity from the given context, and reports the connected user's
 * business site as the target site.
 */
package com.gardebex.mobile.domain.navigation

import android.content.Context
import android.content.Intent
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.ui.notification.PushConfigurationActivity

/**
 * Opens the push notification configuration of the connected user.
 */
class DestinationPushConfiguration : NavigationAuth {

    override fun navigate(context: Context) {
        context.startActivity(Intent(context, PushConfigurationActivity::class.java))
    }

    /**
     * This is read on each access, so it follows whichever user CombinedSession currently holds.
     */
    override val siteMetierCible: BusinessSite get() {
        return CombinedSession.userInfo.businessSite
    }
}
