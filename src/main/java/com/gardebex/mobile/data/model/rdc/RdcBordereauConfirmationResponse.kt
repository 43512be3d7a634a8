/*
 * Holds the list of Probleme messages from a bordereau confirmation response.
 */
package com.gardebex.mobile.data.model.rdc

import com.gardebex.mobile.data.model.oel.Probleme
import com.google.gson.annotations.Expose

class RdcBordereauConfirmationResponse {
    @Expose
    var messages: List<Probleme>? = ArrayList()
}
