/*
 * Converts remote navigation entries into a tree of local items, recursing through each entry's
 * children so nested entries are converted the same way. The flags come from comparing the dto's
 * type and id with the enum strings, and null values fall back to defaults.
 */
package com.gardebex.mobile.data.local.navigationsystem

import com.gardebex.mobile.data.remote.navigationsystem.model.NavigationItemDto

data class NavigationItem(
    val isItemGroup: Boolean = false,
    val isInsurance: Boolean = false,
    val label: NavigationLabel = NavigationLabel(),
    val icon: String? = null,
    val children: List<NavigationItem> = emptyList(),
    val link: String?,
    val cybermetryCode: String,
    val featured: Boolean = false
) {
    companion object {
        fun convertToNavigationItemList(
            navigationItemDtoList: List<NavigationItemDto>
        ): List<NavigationItem> = navigationItemDtoList.map { NavigationItem(it) }
    }

    constructor(navigationItemDto: NavigationItemDto) : this(
        isItemGroup = navigationItemDto.type == NavigationItemType.ITEM_GROUP.type,
        isInsurance = navigationItemDto.id == NavigationIdentifier.INSURANCES.id,
        label = NavigationLabel(navigationItemDto.label),
        icon = navigationItemDto.icon,
        children = navigationItemDto.children?.let { entity ->
            convertToNavigationItemList(entity)
        } ?: emptyList(),
        link = navigationItemDto.link,
        cybermetryCode = navigationItemDto.cybermetryCode ?: "",
        featured = navigationItemDto.featured ?: false
    )
}
