/*
 * Contract for the remote advice calls. Configuration is fetched with no arguments, while the
 * other three calls take a URL, a header map and a typed body from the caller, so the caller
 * decides where each request goes and what it carries.
 */
package com.gardebex.mobile.data.conseilpersonalise.datasource.remote

import com.gardebex.mobile.data.model.conseilpersonalise.CloseUserAdviceBodyRequest
import com.gardebex.mobile.data.model.conseilpersonalise.GetUserAdviceBodyRequest
import com.gardebex.mobile.data.model.conseilpersonalise.GetUserAdviceConfigurationResponse
import com.gardebex.mobile.data.model.conseilpersonalise.GetUserAdviceResponse
import com.gardebex.mobile.data.model.conseilpersonalise.OpenUserAdviceBodyRequest

interface IUserAdviceRemoteDataSource {
    suspend fun getUserAdviceConfiguration(): GetUserAdviceConfigurationResponse
    /**
     * Only this per-advice call returns data; open and close return nothing, so they signal
     * success by returning without throwing.
     */
    suspend fun getUserAdvice(url: String, headers: Map<String, String>, userAdviceBodyRequest: GetUserAdviceBodyRequest): GetUserAdviceResponse
    suspend fun openUserAdvice(url: String, headers: Map<String, String>, userAdviceBodyRequest: OpenUserAdviceBodyRequest)
    suspend fun closeUserAdvice(url: String, headers: Map<String, String>, userAdviceBodyRequest: CloseUserAdviceBodyRequest)
}
