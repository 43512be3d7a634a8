/*
 * Opens the sub-menu screen for one menu item by handing that item to
 * FeaturesMenuActivity.newIntent, and reports no particular business site as its target.
 */
package com.gardebex.mobile.domain.navigation

import android.content.Context
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.ui.sommaire.detention.view.model.menu.MenuSommaireItemWithSubMenu
import com.gardebex.mobile.ui.sommaire.features.FeaturesMenuActivity

/***
 * Permet d'acceder au sous menu d'un menu et ses items.
 *
 */
class DestinationFeaturesList(private val menuItem: MenuSommaireItemWithSubMenu) : NavigationAuth {

    override fun navigate(context : Context) {
        context.startActivity(FeaturesMenuActivity.newIntent(context, menuItem))
    }

    /**
     * Fixed value that never depends on the session state.
     */
    override val siteMetierCible: BusinessSite get() {
        return BusinessSite.NOT_APPLICABLE
    }
}
