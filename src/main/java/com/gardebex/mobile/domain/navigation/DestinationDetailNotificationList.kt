/*
 * Opens the alert configuration detail screen with the given notification list, as an
 * authenticated destination for the ADP business site.
 */
package com.gardebex.mobile.domain.navigation

import android.content.Context
import android.os.Bundle
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.ui.notification.detail.DetailAlerteConfigurationActivity
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.notification.Notification
import java.io.Serializable

class DestinationDetailNotificationList(private val notifications: List<Notification>) :
    NavigationAuth {

    override val siteMetierCible: BusinessSite get() = BusinessSite.ADP

    override fun navigate(context: Context) {
        val intent = DetailAlerteConfigurationActivity.newIntent(context)
        val bundle = Bundle().apply {
            // The list is stored under a literal string key, which the receiving activity must
            // read with exactly the same name.
            putSerializable(
                "BUNDLE_NOTIFICATION_NSF_KEY",
                notifications as Serializable
            )
        }
        // putExtras merges the bundle into the intent built by newIntent, so extras it already set
        // are kept unless they share this key.
        context.startActivity(intent.putExtras(bundle))
    }
}
