/*
 * Exposes cache clearing and checking on the repository Koin resolves when this object first
 * loads, so Koin must be started before any call.
 */
package com.gardebex.mobile.domain.navigationsystem

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object NavigationSystemCacheHandler: KoinComponent {
    private val navigationSystemRepository: INavigationSystemRepository = get()
    fun clear() = navigationSystemRepository.clearCache()
    fun checkIfDataIsCached(): Boolean = navigationSystemRepository.checkIfDataIsCached()
}
