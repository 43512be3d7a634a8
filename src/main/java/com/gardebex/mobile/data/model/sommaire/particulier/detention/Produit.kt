/*
 * Models one held product in the summary as immutable, Gson-exposed properties, each with a
 * default so an instance can be built from any subset of arguments. Amounts and dates are held as
 * strings. Lists default to empty except messages, which defaults to null, and the non-null flags
 * default to false.
 */
package com.gardebex.mobile.data.model.sommaire.particulier.detention

import com.gardebex.mobile.data.model.sommaire.common.Link
import com.gardebex.mobile.data.model.sommaire.common.Message
import com.gardebex.mobile.data.model.sommaire.common.detention.Montant
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor, which Gson
 * can use so that keys missing from the JSON keep these defaults. indicateurReleveVirtuel is a
 * nullable Boolean, so null stays distinct from false. The JSON key cleAppNumeroCartePDV fills
 * overdraftCreditCardAppKey. This is not a data class, so two instances compare by identity.
 */
class Produit(
        @Expose val cleApp: String? = null,
        @Expose val cleFavori: String? = null,
        @Expose val typeFavori: String? = null,
        @Expose val descriptions: List<String> = emptyList(),
        @Expose val descriptionPersonaliseeCompte: String? = null,
        @Expose val links: List<Link> = emptyList(),
        @Expose val messages: List<Message>? = null,
        @Expose val montant: Montant? = null,
        @Expose val soldeActuel: String? = null,
        @Expose val type: String? = null,
        @Expose val cleChiffree: String? = null,
        @Expose val indTypePret: String? = null,
        @Expose val nomCaisseAssociee: String? = null,
        @Expose val dateRappel: String? = null,
        @Expose val dateEcheancePret: String? = null,
        @Expose val dateProchainVersement: String? = null,
        @Expose val montantDisponible: String? = null,
        @Expose val montantVersement: String? = null,
        @Expose val icone: String? = null,
        @Expose val bonificationApplicable: Boolean = false,
        @Expose val renouvelableEnLigne: Boolean = false,
        @Expose val dateEcheance: String? = null,
        @Expose val indAfficherEligibiliteRenouvHyp: Boolean = false,
        @Expose val indLienMargeAtout: Boolean = false,
        @Expose val indEstMargeAtout: Boolean = false,
        @Expose val indAugmentationVisibiliteRHN: Boolean = false,
        @Expose val codeStatutRenouvHyp: String? = null,
        @Expose val indicateurReleveVirtuel: Boolean? = null,
        @Expose val isCarteAffaire: Boolean = false,
        @Expose val isCartePrivative: Boolean = false,
        @Expose val codeRelation: String? = null,
        @Expose val isMembre: Boolean = false,
        @Expose val isAfficheLienVirementsEntreComptes: Boolean = false,
        @Expose val isAfficheLienVirementsEntrePersonnes: Boolean = false,
        @Expose val isDetailCompteBancaireDisponible: Boolean = false,
        @Expose @SerializedName("cleAppNumeroCartePDV") val overdraftCreditCardAppKey: String? = null
) : Serializable
