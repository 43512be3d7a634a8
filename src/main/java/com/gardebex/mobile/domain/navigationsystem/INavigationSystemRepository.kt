/*
 * Repository contract built on CacheableRepository, storing NavigationSystemData built from a
 * NavigationSystemResponseDto and returning it in an Outcome.
 */
package com.gardebex.mobile.domain.navigationsystem

import com.gardebex.mobile.data.local.navigationsystem.NavigationSystemData
import com.gardebex.mobile.data.remote.navigationsystem.model.NavigationSystemResponseDto
import com.gardebex.mobile.domain.util.CacheableRepository
import com.gardebex.mobile.fondations.network.model.Outcome

abstract class INavigationSystemRepository: CacheableRepository<NavigationSystemData, NavigationSystemResponseDto>() {
    abstract suspend fun getNavigationSystemInfo(): Outcome<NavigationSystemData>
}
