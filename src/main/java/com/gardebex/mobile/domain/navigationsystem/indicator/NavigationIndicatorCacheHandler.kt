/*
 * Singleton that resets navigation-indicator state. It gets the repository from Koin and clears
 * its cache.
 */
package com.gardebex.mobile.domain.navigationsystem.indicator

import com.gardebex.mobile.data.local.navigationsystem.NavigationIndicator
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object NavigationIndicatorCacheHandler : KoinComponent {

    /**
     * Resolved from Koin when this object is first initialized, so a binding must exist before
     * clear() is first called.
     */
    private val navigationIndicatorRepository: INavigationIndicatorRepository = get()

    fun clear() {
        NavigationIndicator().hubAcquisitionEligibility = false
        navigationIndicatorRepository.clearCache()
    }
}
