/*
 * Singleton holding the cheque deposit in progress: slip request, slip response, cheque and
 * profile; resetData rebuilds all four.
 */
package com.gardebex.mobile.data.remote.offreenligne.rdc

import com.gardebex.mobile.data.model.rdc.RdcBordereauRequest
import com.gardebex.mobile.data.model.rdc.RdcBordereauResponse
import com.gardebex.mobile.data.model.rdc.RdcCheque
import com.gardebex.mobile.data.model.rdc.RdcProfilResponse

object RdcRessources {
    lateinit var bordereauRequest: RdcBordereauRequest
    lateinit var bordereauResponse: RdcBordereauResponse
    lateinit var cheque: RdcCheque
    lateinit var profilResponse: RdcProfilResponse

    /**
     * Runs resetData on first access, so no lateinit property is read before it is set.
     */
    init {
        resetData()
    }

    fun resetData() {
        bordereauRequest = RdcBordereauRequest()
        bordereauResponse = RdcBordereauResponse()
        cheque = RdcCheque()
        profilResponse = RdcProfilResponse()

        // The list holds the very cheque instance, so edits made through cheque appear in
        // bordereauRequest.lstCheques.
        bordereauRequest.lstCheques = mutableListOf<RdcCheque>(cheque)
    }
}
