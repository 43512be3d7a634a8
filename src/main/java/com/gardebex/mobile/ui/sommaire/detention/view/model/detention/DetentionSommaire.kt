/*
 * Bundles the summary lists and recomputes derived views from sections each time a property is
 * read, with no caching.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.model.detention

import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.notification.Notification
import java.io.Serializable

/**
 * Modèle de la détention d'un membre. Contient la liste des contrats, du favoris ainsi que les liens.
 */
class DetentionSommaire(val messages: List<Message>, val sections: List<Section>, val favorites: List<Favorite>,
                        val notifications: List<Notification>, val liens: List<Lien>,
                        val indicateurMembreClientEntreprise: Boolean = false) : Serializable {

    val sectionCompte: List<SectionCompte>
        get() = sections.filterIsInstance<SectionCompte>()

    /**
     * Keeps the sections implementing FavoritableSection, in their original order.
     */
    val favoritableSections: List<Section>
        get() = sections.filter { section -> section is FavoritableSection }

    val hasFavorites: Boolean
        get() = favorites.isNotEmpty()

    /**
     * Uses only the first SectionCompte of type SECTION_CREDIT, flattening its per-currency groups
     * and keeping products whose typePret is "A"; with no such section or null groups it yields an
     * empty list.
     */
    val vehicleLoans: List<Produit>
        get() = sectionCompte.firstOrNull { it.type == TypeSectionEnum.SECTION_CREDIT }
                ?.regroupementProduitParDevises
                ?.flatMap { devise ->
                    devise.produits.filter { produit -> produit.typePret == "A" }
                } ?: emptyList()

    /**
     * Same path as vehicleLoans, but filters on typePret "H".
     */
    val myHomeLoans: List<Produit>
        get() = sectionCompte.firstOrNull { it.type == TypeSectionEnum.SECTION_CREDIT }
                ?.regroupementProduitParDevises
                ?.flatMap { devise ->
                    devise.produits.filter { produit -> produit.typePret == "H" }
                } ?: emptyList()
}
