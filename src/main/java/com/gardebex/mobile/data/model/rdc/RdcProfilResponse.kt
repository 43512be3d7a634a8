/*
 * Deposit profile response holding the deposit limit, a formatted copy of it and the eligible
 * accounts, which are read from the JSON key lstComptesEligibles.
 */
package com.gardebex.mobile.data.model.rdc

import com.gardebex.mobile.commun.model.produit.Produit
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class RdcProfilResponse {
    @Expose
    var limiteDepot: BigDecimal? = BigDecimal.ZERO

    var limiteDepotFormattee: String? = ""

    @Expose
    @SerializedName("lstComptesEligibles")
    var comptesEligibles: List<Produit> = ArrayList()
}
