/*
 * Accepts the convention through a remote call and turns each outcome into a Result, so callers
 * never see a thrown exception.
 */
package com.gardebex.mobile.domain.convention

import com.gardebex.mobile.data.remote.convention.ConventionAdaService
import com.gardebex.mobile.domain.Error
import com.gardebex.mobile.domain.Result
import com.gardebex.mobile.domain.Success
import retrofit2.HttpException

object ConventionAdaLogic {
    suspend fun acceptConventionAda(): Result<Any> {
        return try {
            // A new service is built on each call, and nothing is kept between calls.
            val endpoint = ConventionAdaService()
            val response = endpoint.acceptConvention()
            if (response.isSuccessful) {
                Success(response)
            } else {
                // A non-2xx response is wrapped in an HttpException.
                Error(HttpException(response))
            }
        } catch (e: Exception) {
            Error(e)
        }
    }
}
