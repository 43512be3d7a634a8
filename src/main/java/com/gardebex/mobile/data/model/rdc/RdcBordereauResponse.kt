/*
 * Bordereau response carrying its id, its cheques and any Probleme messages, each defaulting to
 * empty.
 */
package com.gardebex.mobile.data.model.rdc

import com.gardebex.mobile.data.model.oel.Probleme
import com.google.gson.annotations.Expose

class RdcBordereauResponse {
    @Expose
    var idBordereau: String? = ""

    @Expose
    var lstCheques: List<RdcCheque>? = ArrayList()

    @Expose
    var messages: List<Probleme>? = ArrayList()
}
