/*
 * Service that confirms a submitted cheque deposit slip through RdcApi.confirmer, using the slip
 * id given at construction. getObservableResponse builds the call, and handleResponse keeps the
 * request duration.
 */
package com.gardebex.mobile.data.remote.offreenligne.rdc

import com.gardebex.mobile.data.model.rdc.RdcBordereauConfirmationResponse
import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.data.remote.ObservableListener
import com.gardebex.mobile.data.remote.Service
import com.gardebex.mobile.data.util.getDuration
import io.reactivex.Observable
import retrofit2.Response

/** Service affectant le [RdcApi]. */
class RdcConfirmService(private val bordereauId: String, val listener: ObservableListener) : Service<RdcBordereauConfirmationResponse>(
    listener
) {
    /** Temps d'exécution de la requête. */
    var tempsRequete: Long = 0
        private set

    /**
     * Only a successful response updates tempsRequete; after a failure it keeps its previous
     * value, which is 0 if no call has succeeded yet.
     */
    override fun handleResponse(r: Response<RdcBordereauConfirmationResponse>) {
        if (r.isSuccessful) {
            tempsRequete = r.getDuration()
        }
    }

    override fun getObservableResponse(): Observable<Response<RdcBordereauConfirmationResponse>> {
        return ApiProvider.getInstance().rdcApi.confirmer(bordereauId, "")
    }
}
