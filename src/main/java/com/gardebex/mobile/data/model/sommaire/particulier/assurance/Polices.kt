/*
 * Holds the fields shared by every insurance policy summary. Each field is a nullable,
 * Gson-exposed mutable property seeded from a constructor argument that defaults to null.
 * Subclasses add their own list of insured items.
 */
package com.gardebex.mobile.data.model.sommaire.particulier.assurance

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The class is abstract, so only a subclass is ever built. Both subclasses here call the
 * no-argument form, so these fields stay null until they are assigned afterwards, for example by
 * Gson reflection.
 */
abstract class Polices(
        numero: String? = null,
        solde: Solde? = null,
        dateProchainPrelevement: String? = null,
        montantProchainPrelevement: String? = null,
        dateDebutTerme: String? = null,
        dateFinTerme: String? = null,
        codeEtatAffichage: String? = null,
        indicateurAffichageSolde: Boolean? = null,
        sectionsActionsListe: List<SectionsAction>? = null,
        codeMarqueCommerceAffaire: String? = null,
        lien: Lien? = null
) : Serializable {
    @Expose
    var numero: String? = numero

    /**
     * Read from and written to the capitalised JSON key Solde rather than the property name.
     */
    @Expose
    @SerializedName("Solde")
    var solde: Solde? = solde

    @Expose
    var dateProchainPrelevement: String? = dateProchainPrelevement

    @Expose
    var montantProchainPrelevement: String? = montantProchainPrelevement

    @Expose
    var dateDebutTerme: String? = dateDebutTerme

    @Expose
    var dateFinTerme: String? = dateFinTerme

    @Expose
    var codeEtatAffichage: String? = codeEtatAffichage

    @Expose
    var indicateurAffichageSolde: Boolean? = indicateurAffichageSolde

    @Expose
    var sectionsActionsListe: List<SectionsAction>? = sectionsActionsListe

    @Expose
    var codeMarqueCommerceAffaire: String? = codeMarqueCommerceAffaire

    @Expose
    var lien: Lien? = lien
}
