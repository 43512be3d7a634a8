/*
 * Request body for a bordereau: its cheques plus the chosen account's cleApp, sent under the JSON
 * name compteSelectionne.
 */
package com.gardebex.mobile.data.model.rdc

import com.gardebex.mobile.commun.model.produit.Produit
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RdcBordereauRequest {
    @SerializedName("compteSelectionne")
    @Expose
    private var cleAppCompteSelectionne: String = ""

    @Expose
    var lstCheques: List<RdcCheque>? = ArrayList()

    var compteChoisi: Produit? = null
        set(compte) {
            field = compte
            cleAppCompteSelectionne = compte?.cleApp ?: ""
        }
}
