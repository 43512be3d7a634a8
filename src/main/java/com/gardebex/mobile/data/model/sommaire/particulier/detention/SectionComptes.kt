/*
 * Maps the accounts section, whose two JSON lists reach callers as one merged product list typed
 * SECTION_COMPTE.
 */
package com.gardebex.mobile.data.model.sommaire.particulier.detention

import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeSectionEnum
import com.google.gson.annotations.Expose
import java.io.Serializable

class SectionComptes(

    @Expose
    val comptes: List<Produit>? = null,

    @Expose
    val comptesBanque: List<Produit>? = null
) : Section(), Serializable {

    override val sectionType: TypeSectionEnum = TypeSectionEnum.SECTION_COMPTE

    /**
     * There is no backing field, so each read builds a new list with comptes first and then
     * comptesBanque, treating null as empty. For example, 2 comptes with a null comptesBanque give
     * 2 products, and the result is never null.
     */
    override val produits: List<Produit>
        get() = comptes.orEmpty() + comptesBanque.orEmpty()
}
