/*
 * Contract for a cached repository that loads navigation indicators from a
 * NavigationSystemResponseDto. It exposes the result as an Outcome, so callers can tell success
 * from failure.
 */
package com.gardebex.mobile.domain.navigationsystem.indicator

import com.gardebex.mobile.data.local.navigationsystem.NavigationIndicator
import com.gardebex.mobile.data.remote.navigationsystem.model.NavigationSystemResponseDto
import com.gardebex.mobile.domain.util.CacheableRepository
import com.gardebex.mobile.fondations.network.model.Outcome

abstract class INavigationIndicatorRepository : CacheableRepository<NavigationIndicator, NavigationSystemResponseDto> () {

    /**
     * Yields a NavigationIndicator wrapped in an Outcome, whose shape comes from the inherited
     * CacheableRepository.
     */
    abstract suspend fun getNavigationIndicators(): Outcome<NavigationIndicator>
}
