/*
 * Models the acquisition hub section of navigation as a sealed set of states: loading, a loaded
 * list of items, an error with an optional message, or empty. The loaded state can be built
 * directly from a remote DTO, mapping each item DTO to a NavigationItem.
 */
package com.gardebex.mobile.data.local.navigationsystem.component

import com.gardebex.mobile.data.local.navigationsystem.NavigationItem
import com.gardebex.mobile.data.remote.navigationsystem.model.NavigationAcquisitionHubSectionDto
import com.gardebex.mobile.data.remote.navigationsystem.model.NavigationItemDto

sealed class NavigationAcquisitionHubSection {

    object Loading : NavigationAcquisitionHubSection()

    class AcquisitionHub(
        val items: List<NavigationItem> = emptyList()
    ) : NavigationAcquisitionHubSection() {
        /**
         * A null DTO or a null item list gives an empty list here, not the Empty state.
         */
        constructor(dto: NavigationAcquisitionHubSectionDto?) : this(
            dto?.items?.let { convertToNavigationItemList(it) } ?: emptyList()
        )
    }

    class Error(
        val message: String?
    ) : NavigationAcquisitionHubSection()

    object Empty : NavigationAcquisitionHubSection()

    companion object {
        fun convertToNavigationItemList(navigationItemDtoList: List<NavigationItemDto>): List<NavigationItem> {
            return navigationItemDtoList.map { NavigationItem(it) }
        }
    }
}
