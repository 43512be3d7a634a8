/*
 * Fetches the Interac transfer permissions from the remote API. The call is routed through the
 * shared handleErrorVirementInteracSi wrapper, using the repository's dispatcher, which is
 * Dispatchers.IO by default.
 */
package com.gardebex.mobile.domain.interac

import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.data.remote.interac.virementinteracpermissions.VirementInteracPermissionsRemoteResponse
import com.gardebex.mobile.domain.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import retrofit2.Response

class InteracPermissionsPaasRepository(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : InteracBasePaasRepository {

    override suspend fun <T> handleErrorVirementInteracSi(
        dispatcher: CoroutineDispatcher,
        function: suspend () -> Response<T>
    ): Result<Response<T>> {
        // Delegates unchanged to the InteracBasePaasRepository default; it uses the dispatcher
        // argument, not the constructor field that argument shadows.
        return super.handleErrorVirementInteracSi(dispatcher, function)
    }

    suspend fun getInteracPermissions(): Result<Response<VirementInteracPermissionsRemoteResponse>> {
        return handleErrorVirementInteracSi(dispatcher) {
            ApiProvider.getInstance().virementInteracPermissionsApi.getPermissions()
        }
    }
}
