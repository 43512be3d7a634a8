/*
 * Groups products under one currency code together with a Total for that group.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.model.detention

import java.io.Serializable

class RegroupementProduitParDevise(
    val devise: String = ""
) : Serializable {

     val produits: MutableList<Produit> = mutableListOf()

     var total: Total = Total()

}
