/*
 * Type strings carried by remote navigation items. NavigationItem checks only the group value.
 */
package com.gardebex.mobile.data.local.navigationsystem

enum class NavigationItemType(val type: String) {
    ITEM_LINK("LienItem"),
    ITEM_GROUP("GroupeItem")
}
