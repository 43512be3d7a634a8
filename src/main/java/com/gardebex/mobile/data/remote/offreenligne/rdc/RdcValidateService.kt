/*
 * Service that submits a cheque deposit slip through RdcApi.valider. It sends the slip together
 * with the front and back images of its first cheque, and keeps the duration of a successful
 * request.
 */
package com.gardebex.mobile.data.remote.offreenligne.rdc

import android.util.Base64
import com.gardebex.mobile.data.model.rdc.RdcBordereauRequest
import com.gardebex.mobile.data.model.rdc.RdcBordereauResponse
import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.data.remote.ObservableListener
import com.gardebex.mobile.data.remote.Service
import com.gardebex.mobile.data.util.getDuration
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

/** Service affectant le [RdcApi]. */
class RdcValidateService(private val bordereauRessource: RdcBordereauRequest, val listener: ObservableListener) :
    Service<RdcBordereauResponse>(listener) {
    /** Temps d'exécution de la requête. */
    var tempsRequete: Long = 0
        private set

    override fun handleResponse(r: Response<RdcBordereauResponse>) {
        if (r.isSuccessful) {
            tempsRequete = r.getDuration()
        }
    }

    override fun getObservableResponse(): Observable<Response<RdcBordereauResponse>> {
        // Only the first cheque of lstCheques is sent. NO_WRAP gives base64 on a single line with
        // no line breaks; every 3 image bytes become 4 characters, so a 30,000-byte image yields
        // 40,000 characters.
        val imageAvant: String =
            Base64.encodeToString(bordereauRessource.lstCheques?.get(0)?.imageAvant, Base64.NO_WRAP)
        val imageArriere: String =
            Base64.encodeToString(bordereauRessource.lstCheques?.get(0)?.imageArriere, Base64.NO_WRAP)
        // The images travel as base64 text with a text/plain media type, under the .jpg filenames
        // set in RdcApi.
        val libelleAvant = imageAvant.toRequestBody(
            "text/plain".toMediaTypeOrNull()
        )
        val libelleArriere = imageArriere.toRequestBody(
            "text/plain".toMediaTypeOrNull()
        )
        return ApiProvider.getInstance().rdcApi.valider(
            bordereauRessource,
            libelleAvant,
            libelleArriere
        )
    }
}
