/*
 * Opens the home view through the intent that SommaireActivity.openMyHome builds. It reports no
 * target business site.
 */
package com.gardebex.mobile.domain.navigation

import android.content.Context
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.ui.sommaire.SommaireActivity

/**
* Retourne à la page Accueil
*/
class DestinationMyHome: NavigationAuth {
    override val siteMetierCible: BusinessSite
        get() = BusinessSite.NOT_APPLICABLE

    override fun navigate(context: Context) {
        val intent = SommaireActivity.openMyHome(context)
        context.startActivity(intent)
    }
}
