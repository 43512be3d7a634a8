/*
 * Concrete indicator repository. The inherited caching flow gets the DTO from the hub-eligibility
 * endpoint through getApiCall and turns it into a NavigationIndicator through instanciateResult.
 */
package com.gardebex.mobile.domain.navigationsystem.indicator

import com.gardebex.mobile.data.local.navigationsystem.NavigationIndicator
import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.data.remote.navigationsystem.model.NavigationSystemResponseDto
import com.gardebex.mobile.fondations.network.model.Outcome
import retrofit2.Response

class NavigationIndicatorRepository : INavigationIndicatorRepository() {

    override suspend fun getNavigationIndicators(): Outcome<NavigationIndicator> {
        // Goes through the inherited getInfo so that caching and the Outcome wrapping stay in the
        // base class.
        return getInfo()
    }

    override suspend fun getApiCall(): Response<NavigationSystemResponseDto> {
        // Uses the shared ApiProvider instance for every call.
        return ApiProvider.getInstance().navigationSystemAPI.getEligibilityHub()
    }

    override suspend fun instanciateResult(dtoData: NavigationSystemResponseDto): NavigationIndicator {
        // Only the DTO's indicators list is kept in the result.
        return NavigationIndicator(dtoData.indicators)
    }
}
