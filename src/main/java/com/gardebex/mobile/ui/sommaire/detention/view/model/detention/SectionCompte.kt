/*
 * Groups the account section's products by currency and exposes them as favorites.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.model.detention

import java.io.Serializable

class SectionCompte : Section(TypeSectionEnum.SECTION_COMPTE), FavoritableSection, Serializable {

    val regroupementProduitParDevises: MutableList<RegroupementProduitParDevise> = mutableListOf()

    /**
     * Returns the existing group for that currency, or creates and appends one, so repeated calls
     * with one currency reuse a single group.
     */
    fun getGroupForCurrency(devise: String): RegroupementProduitParDevise =
        regroupementProduitParDevises.find { it.devise == devise } ?: RegroupementProduitParDevise(devise).apply {
            regroupementProduitParDevises.add(this)
        }

    /**
     * True when there are no groups or every group has no products.
     */
    fun isEmpty(): Boolean = regroupementProduitParDevises.all {
        it.produits.isEmpty()
    }

    override val favoritables: List<Produit>
        get() = regroupementProduitParDevises.map(RegroupementProduitParDevise::produits).flatten()
}
