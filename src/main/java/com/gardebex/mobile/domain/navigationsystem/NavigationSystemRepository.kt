/*
 * Supplies CacheableRepository with the Retrofit call made through the shared ApiProvider and the
 * conversion of its DTO into NavigationSystemData, while getNavigationSystemInfo returns what the
 * inherited getInfo produces.
 */
package com.gardebex.mobile.domain.navigationsystem

import com.gardebex.mobile.data.local.navigationsystem.NavigationSystemData
import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.data.remote.navigationsystem.model.NavigationSystemResponseDto
import com.gardebex.mobile.fondations.network.model.Outcome
import retrofit2.Response

class NavigationSystemRepository : INavigationSystemRepository() {
    override suspend fun getNavigationSystemInfo(): Outcome<NavigationSystemData> = getInfo()

    override suspend fun getApiCall(): Response<NavigationSystemResponseDto> {
        return ApiProvider.getInstance().getNavigationSystemAPI().getNavigationData()
    }

    override suspend fun instanciateResult(dtoData: NavigationSystemResponseDto): NavigationSystemData {
        return NavigationSystemData(dtoData)
    }

}
