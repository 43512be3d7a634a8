/*
 * Describes one action section as an identifier, a description, links and nested child sections,
 * so sections can form a tree of any depth.
 */
package com.gardebex.mobile.data.model.sommaire.particulier.assurance

import com.google.gson.annotations.Expose

import java.io.Serializable

class SectionsAction(
        identifiant: String? = null,
        description: String? = null,
        liensListe: List<Lien>? = null,
        sectionsActionListe: List<SectionsAction>? = null
) : Serializable {
    @Expose
    val identifiant: String? = identifiant

    @Expose
    val description: String? = description

    @Expose
    val liensListe: List<Lien>? = liensListe

    /**
     * The child key is spelled sectionsActionListe, unlike sectionsActionsListe on Polices.
     */
    @Expose
    val sectionsActionListe: List<SectionsAction>? = sectionsActionListe
}
