package com.gardebex.mobile.data.remote.detailscarte

import com.gardebex.mobile.data.remote.ApiProvider
import retrofit2.Response

object InvalidationCachesService {

    /**
     * Invalide les caches côté backend.
     * @param caches Optionnel : caches à invalider.
     */
    suspend fun callInvalidateCaches(caches: String? = null): Response<Void> {
        val sommaireParticulierApi = ApiProvider.getInstance().getSommaireParticulierApi()
        // The raw Response comes back as is. An HTTP error status does not throw, so the caller
        // must check it.
        return sommaireParticulierApi.invalidateCaches(caches)
    }
}
