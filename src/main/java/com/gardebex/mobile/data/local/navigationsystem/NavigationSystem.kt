package com.gardebex.mobile.data.local.navigationsystem

import com.gardebex.mobile.data.local.navigationsystem.component.NavigationAcquisitionHubSection
import com.gardebex.mobile.fondations.network.model.Outcome
import com.gardebex.mobile.fondations.network.parsePiseErrorList
import com.gardebex.mobile.ui.util.extensions.translateNbsp

sealed class NavigationSystem(val navigationSystemData: NavigationSystemData) {
    /**
     * Loading and Error set only acquisitionHub, so their indicators keep the default false.
     */
    object Loading : NavigationSystem(
        navigationSystemData = NavigationSystemData(
            acquisitionHub = NavigationAcquisitionHubSection.Loading
        )
    )

    /**
     * Only the first parsed error's user message is shown, with nbsp translated. The message is
     * null when no list or message is parsed.
     */
    class Error(
        outcome: Outcome.Error
    ) : NavigationSystem(
        navigationSystemData = NavigationSystemData(
            acquisitionHub = NavigationAcquisitionHubSection.Error(
                message = outcome.exception.message?.let { parsePiseErrorList(it) }?.first()?.meta?.messageUtilisateur?.translateNbsp()
            )
        )
    )

    class NavigationDetail(
        navigationSystemData: NavigationSystemData
    ) : NavigationSystem(navigationSystemData)
}
