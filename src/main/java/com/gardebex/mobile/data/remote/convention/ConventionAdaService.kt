/*
 * Fetches the convention API from ApiProvider on every call and returns the raw Response, leaving
 * callers to check the status.
 */
package com.gardebex.mobile.data.remote.convention

import com.gardebex.mobile.data.remote.ApiProvider

import retrofit2.Response

class ConventionAdaService {
    suspend fun acceptConvention(): Response<Void> = ApiProvider.getInstance().getConventionAdaApi().acceptConvention()
}
