/*
 * Opens the profile screen with a plain intent. It declares ADP as its business site, which
 * DestinationLogin forwards when this is the post-login target.
 */
package com.gardebex.mobile.domain.navigation

import android.content.Context
import android.content.Intent
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.ui.profil.ProfileActivity

/**
 * Destination préférances profil
 */
class DestinationProfilPreferences : NavigationAuth {
    override val siteMetierCible: BusinessSite
        get() = BusinessSite.ADP

    override fun navigate(context: Context) {
        val intent = Intent(context, ProfileActivity::class.java)
        context.startActivity(intent)
    }
}
