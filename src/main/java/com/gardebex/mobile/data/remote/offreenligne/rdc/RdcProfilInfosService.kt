/*
 * Service that fetches the cheque deposit profile through RdcApi.profilInfos and keeps the
 * duration of the last successful request.
 */
package com.gardebex.mobile.data.remote.offreenligne.rdc

import com.gardebex.mobile.data.model.rdc.RdcProfilResponse
import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.data.remote.ObservableListener
import com.gardebex.mobile.data.remote.Service
import com.gardebex.mobile.data.util.getDuration
import io.reactivex.Observable
import retrofit2.Response

/** Service affectant le [RdcApi]. */
class RdcProfilInfosService(val listener: ObservableListener) : Service<RdcProfilResponse>(listener) {
    /** Temps d'exécution de la requête. */
    var tempsRequete: Long = 0
        private set

    /**
     * tempsRequete changes only on a successful response, so it stays 0 until the first success.
     */
    override fun handleResponse(r: Response<RdcProfilResponse>) {
        if (r.isSuccessful) {
            tempsRequete = r.getDuration()
        }
    }

    override fun getObservableResponse(): Observable<Response<RdcProfilResponse>> {
        return ApiProvider.getInstance().rdcApi.profilInfos()
    }
}
