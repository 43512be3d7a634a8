/*
 * Base for the card detail tabs, each giving its title as an Int.
 */
package com.gardebex.mobile.ui.detailscarte

import com.gardebex.mobile.ui.SMDBaseFragment

abstract class CardDetailsFragmentTabs : SMDBaseFragment() {
    abstract val title: Int
}
