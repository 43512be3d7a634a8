/*
 * Builds the local navigation state from a remote response. Indicators are mapped through
 * NavigationIndicator. The acquisition hub becomes Empty when the components, the hub or its items
 * are missing, and AcquisitionHub otherwise. NavigationSystem also builds this class directly with
 * a Loading or Error hub and default indicators.
 */
package com.gardebex.mobile.data.local.navigationsystem

import com.gardebex.mobile.data.local.navigationsystem.component.NavigationAcquisitionHubSection
import com.gardebex.mobile.data.remote.navigationsystem.model.NavigationAcquisitionHubSectionDto
import com.gardebex.mobile.data.remote.navigationsystem.model.NavigationSystemResponseDto

data class NavigationSystemData(
    val indicators: NavigationIndicator = NavigationIndicator(),
    val acquisitionHub: NavigationAcquisitionHubSection
) {
    constructor(navigationSystemResponseDto: NavigationSystemResponseDto) : this(
        indicators = NavigationIndicator(navigationSystemResponseDto.indicators),
        acquisitionHub = generateAcquisitionSuccessEntity(
            acquisitionHub = navigationSystemResponseDto.components?.acquisitionHub
        )
    )

    companion object {
        private fun generateAcquisitionSuccessEntity(acquisitionHub: NavigationAcquisitionHubSectionDto?): NavigationAcquisitionHubSection {
            // An empty items list counts as empty here, the same as a null list or a null hub.
            return if (acquisitionHub?.items.isNullOrEmpty()) {
                NavigationAcquisitionHubSection.Empty
            } else {
                NavigationAcquisitionHubSection.AcquisitionHub(acquisitionHub)
            }
        }
    }
}
