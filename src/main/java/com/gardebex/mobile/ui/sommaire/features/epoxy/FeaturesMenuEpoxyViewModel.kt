/*
 * Pairs the menu item to render with a mutable listener, which the controller reads at click time.
 * A null listener drops the click silently.
 */
package com.gardebex.mobile.ui.sommaire.features.epoxy

import com.gardebex.mobile.ui.sommaire.detention.view.model.menu.MenuSommaireItem
import com.gardebex.mobile.ui.sommaire.detention.view.model.menu.MenuSommaireItemWithSubMenu

class FeaturesMenuEpoxyViewModel(
    val menuItem: MenuSommaireItemWithSubMenu) {

    var listener: Listener? = null

    interface Listener {
        fun onItemClicked(menuItem: MenuSommaireItem, sectionName: String)
    }
}
