package com.gardebex.mobile.ui.sommaire.detention.view.model.detention

import java.io.Serializable

/**
 * Class représentant une police d'assurance.
 * @property type Type d'assurance.
 * @property numero Numéro de la police d'assurance.
 * @property solde Solde du compte de la police d'assurance.
 * @property dateDebutTerme Date de début du terme.
 * @property dateFinTerme Date de fin du terme.
 * @property dateProchainPrelevement Date du prochain prélèvement.
 * @property montantProchainPrelevement Montant du prochain prélèvement.
 * @property detailLien Lien vers le détail de la police.
 * @property actions Liste d'actions possibles avec la police d'assurance.
 * @property biens Liste de bien(s) assuré.
 */
class Police(
    val type: TypeAssuranceEnum,
    val numero: String,
    val solde: String,
    val dateDebutTerme: String,
    val dateFinTerme: String,
    val dateProchainPrelevement: String,
    val montantProchainPrelevement: String,
    val detailLien: String,
    val actions: List<Action>
) : Serializable {
    /**
     * Always starts empty because it is not a constructor parameter, so callers add items after
     * construction. Police is not a data class, so equals compares identity, not contents.
     */
    val biens = mutableListOf<Bien>()
}
