/*
 * Shared contract letting callers drive both the small and collapsing top bars through the same
 * title, icon, navigation, menu and click members.
 */
package com.gardebex.dsd.topnavbar

import android.view.MenuItem

interface DsdToolBarInterface {

    var toolbarTitle: CharSequence

    fun setOnLeftIconClicked(onLeftIconClickedLambda: () -> Unit)

    fun setOnRightMenuClicked(onRightMenuClickedLambda: (item: MenuItem) -> Boolean)

    var leftIcon: Int

    var leftNavigation: DsdSmallToolbar.DsdLeftNavEnum?

    var menuRes: Int

}
