package com.gardebex.mobile.data.model.sommaire.entreprise.detention

import com.gardebex.mobile.data.model.sommaire.common.detention.Totaux
import com.google.gson.annotations.Expose
import java.io.Serializable

/**
 * Product group with its products and total.
 **/
class RegroupementProduits(
    @Expose val produits: List<Produit>? = null,
    @Expose val total: Totaux? = null
) : Serializable
