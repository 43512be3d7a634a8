package com.gardebex.mobile.data.remote.navigationsystem

import com.gardebex.mobile.data.remote.navigationsystem.model.NavigationSystemResponseDto
import retrofit2.Response
import retrofit2.http.GET

/**
 * Defines the backend navigation-system API exposed by this app.
 */
interface NavigationSystemAPI {

    /**
     * Retrieves the Acquisition Hub mobile navigation configuration.
     *
     * @return The navigation data response.
     */
    @GET("/api/distribution-libreservice/navigation-interaction/navigation-externe/v2/menus/mobile?composante_ids=hubacq-mobile")
    suspend fun getNavigationData(): Response<NavigationSystemResponseDto>

    /** Retrieves the acquisition hub eligibility flag. */
    @GET("/api/distribution-libreservice/navigation-interaction/navigation-externe/v2/menus/mobile?indicateur_ids=eligibilite_hubacq_mobile")
    suspend fun getEligibilityHub(): Response<NavigationSystemResponseDto>
}
