/*
 * Converts the insurance part of a summary response into a SectionAssurance view model.
 * initialiserSection drives the work. It fills the section from the auto and home holdings. Each
 * policy is mapped by createAutoPolice or createHabitationPolice into a Police with its insured
 * items (Bien). Each list of action sections becomes a tree of Action objects through the
 * get*Actions helpers, which match sections by their identifiant string. Home holdings are read
 * after auto ones and can extend the action already built, so the order of those steps shapes the
 * result.
 */
package com.gardebex.mobile.domain.sommaire

import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.util.Constants
import com.gardebex.mobile.data.model.sommaire.particulier.assurance.Assurance
import com.gardebex.mobile.data.model.sommaire.particulier.assurance.Lien
import com.gardebex.mobile.data.model.sommaire.particulier.assurance.Polices
import com.gardebex.mobile.data.model.sommaire.particulier.assurance.PolicesAuto
import com.gardebex.mobile.data.model.sommaire.particulier.assurance.PolicesHabitation
import com.gardebex.mobile.data.model.sommaire.particulier.assurance.SectionsAction
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Action
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Bien
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Police
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.SectionAssurance
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeActionEnum
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeAssuranceEnum
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeEligibiliteAssurance
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeSectionEnum
import com.gardebex.mobile.ui.util.TextResource

object AssuranceLogic {

    /**
     * Read through a getter, so Constants.IS_FLAVOR_GARDEBEX is checked on every access.
     */
    val shouldShowInsurance: Boolean
        get() = Constants.IS_FLAVOR_GARDEBEX

    /**
     * Returns a section with only its type and title when assurance or its detention is null. Auto
     * policies come before home ones in polices.
     */
    fun initialiserSection(assurance: Assurance?, type: TypeSectionEnum): SectionAssurance {
        val sectionAssurance = SectionAssurance(
            type,
            type.resIdTitreADP
        )

        assurance?.detention?.let { detention ->
            detention.detentionAuto?.let {
                sectionAssurance.polices.addAll(createAssuranceAutoPolices(detention.detentionAuto.policesAutoListe))
                // When the auto holding has no sectionsActionsListe this assigns null, replacing
                // whatever action the section held.
                sectionAssurance.action = detention.detentionAuto.sectionsActionsListe?.let { sectionsActionsListe ->
                    getAction(sectionsActionsListe, sectionAssurance.action, sectionAssurance, TypeAssuranceEnum.AUTO)
                }
                detention.detentionAuto.policesAutoListe?.let { polices ->
                    if (polices.isNotEmpty()) {
                        // Eligibility is read from the codeMarqueCommerceAffaire of the first auto
                        // policy only. A null or empty list leaves the section's default
                        // untouched.
                        sectionAssurance.eligibiliteAuto = TypeEligibiliteAssurance.getTypeEligibiliteAssurance(
                        detention.detentionAuto.policesAutoListe[0].codeMarqueCommerceAffaire
                        )
                    }
                }
            }
            if (detention.detentionHabitation != null) {
                sectionAssurance.polices.addAll(createAssuranceHabitationPolices(detention.detentionHabitation.policesHabitationListe))
                // Unlike the auto branch, the elvis keeps the current action when home has no
                // action sections. Otherwise getAction appends the home quote links to the auto
                // action if one exists, so both kinds end up under one Action.
                sectionAssurance.action = detention.detentionHabitation.sectionsActionsListe?.let { sectionsActionsListe ->
                    getAction(sectionsActionsListe, sectionAssurance.action, sectionAssurance, TypeAssuranceEnum.HABITATION)
                } ?: sectionAssurance.action
                detention.detentionHabitation.policesHabitationListe?.let { polices ->
                    if (polices.isNotEmpty()) {
                        sectionAssurance.eligibiliteHabitation = TypeEligibiliteAssurance.getTypeEligibiliteAssurance(
                            detention.detentionHabitation.policesHabitationListe[0].codeMarqueCommerceAffaire
                        )
                    }
                }
            }
            // Only the links of the first "secAdherer" section are turned into actions, and only
            // the first becomes the membership action. It is null when the section or its links
            // are missing.
            sectionAssurance.clientAdhesionAction = detention.sectionsAction?.let { sectionsAction ->
                getActions(sectionsAction, "secAdherer", TypeAssuranceEnum.NONE).firstOrNull()
            }
            sectionAssurance.numeroIndividu = detention.numeroIndividu
            sectionAssurance.signatureNumeroIndividu = detention.signatureNumeroIndividu
        }

        return sectionAssurance
    }
    /**
     * A null list gives an empty list, and policy order is kept; the home variant below works the
     * same way.
     */
    fun createAssuranceAutoPolices(policesAutos: List<PolicesAuto>?): List<Police> {
        return policesAutos?.map {
            createAutoPolice(it)
        } ?: emptyList()
    }

    fun createAssuranceHabitationPolices(policesHabitations: List<PolicesHabitation>?): List<Police> {
        return policesHabitations?.map {
            createHabitationPolice(it)
        } ?: emptyList()
    }

    /**
     * Example of the vehicle label built below: annee 2020, marque "Honda", modele "Civic",
     * sousModele null gives "2020 Honda Civic " with a trailing space, because each missing part
     * becomes empty but the separating spaces stay.
     */
    private fun createAutoPolice(policeAuto: PolicesAuto): Police {
        // Prefer the overview action URL, fall back to the policy link
        val lien = policeAuto.sectionsActionsListe?.let { sectionsActionListe ->
            getBienActionsList(sectionsActionListe, "secVueEnsembleAuto", TypeAssuranceEnum.AUTO).firstOrNull()?.urlAction
        }
            ?: policeAuto.lien?.url
            ?: ""
        val police = createPoliceFromPolices(policeAuto, lien, TypeAssuranceEnum.AUTO)

        // Each vehicle becomes a Bien carrying the policy number just computed, so police must be
        // built first. Its actions come from the vehicle's "secActionsPrincipale" sections.
        police.biens.addAll(policeAuto.biensAutoListe?.map {
            Bien(
                "${it.annee ?: ""} ${it.marque ?: ""} ${it.modele ?: ""} ${it.sousModele ?: ""}",
                R.drawable.ic_auto_out,
                it.lien?.url ?: "",
                it.cleFavori ?: "",
                it.typeFavori ?: "",
                police.numero,
                Bien.TypeBien.AUTO,
                it.sectionsActionListe?.let { sectionsActionListe ->
                    getBienActionsList(sectionsActionListe, "secActionsPrincipale", TypeAssuranceEnum.AUTO)
                } ?: emptyList(),
                TypeSectionEnum.SECTION_ASSURANCE.resIdColor
            )
        } ?: emptyList())

        return police
    }

    private fun createHabitationPolice(policesHabitation: PolicesHabitation): Police {
        // Prefer the overview action URL, fall back to the policy link
        val lien = policesHabitation.sectionsActionsListe?.let { sectionsActionListe ->
            getBienActionsList(sectionsActionListe, "secVueEnsembleHabitation", TypeAssuranceEnum.HABITATION).firstOrNull()?.urlAction
        }
            ?: policesHabitation.lien?.url
            ?: ""
        val police = createPoliceFromPolices(policesHabitation, lien, TypeAssuranceEnum.HABITATION)

        police.biens.addAll(policesHabitation.biensHabitationListe?.map {
            val separateur = if (it.codePostal.isNullOrEmpty()) "" else ", ${it.codePostal}"
            val nomClair = if (it.adresseLigne2.isNullOrEmpty()) "${it.adresseLigne1}$separateur" else "${it.adresseLigne1}, ${it.adresseLigne2}$separateur"

            Bien(
                nomClair,
                R.drawable.ic_habitation_out,
                it.lien?.url ?: "",
                it.cleFavori ?: "",
                it.typeFavori ?: "",
                police.numero,
                Bien.TypeBien.HABITATION,
                it.sectionsActionListe?.let { sectionsActionListe ->
                    getBienActionsList(sectionsActionListe, "secActions", TypeAssuranceEnum.HABITATION)
                } ?: emptyList(),
                TypeSectionEnum.SECTION_ASSURANCE.resIdColor
            )
        } ?: emptyList())

        return police
    }

    /**
     * Every missing scalar becomes an empty string. detailPolice is the URL chosen by the caller,
     * and the actions come from the policy's "secActionsPrincipale" sections.
     */
    fun createPoliceFromPolices(police: Polices, detailPolice: String, type: TypeAssuranceEnum): Police = Police(
        type,
        police.numero ?: "",
        police.solde?.montant ?: "",
        police.dateDebutTerme ?: "",
        police.dateFinTerme ?: "",
        police.dateProchainPrelevement ?: "",
        police.montantProchainPrelevement ?: "",
        detailPolice,
        police.sectionsActionsListe?.let { getPolicyActionsList(it, type) } ?: emptyList()
    )

    // Reuses the existing action if any, and appends the quote links as sub-actions
    fun getAction(sectionsActions: List<SectionsAction>, action: Action?, sectionAssurance: SectionAssurance, typeAssuranceEnum: TypeAssuranceEnum): Action {
        // A new action takes its title from the action type mapped from the section type, with an
        // empty URL and rel. A passed-in action is mutated in place, so the returned object is
        // that same instance.
        val soumissionAction = action ?: Action(
            TextResource.fromResource(TypeActionEnum.getTypeAction(sectionAssurance.type).resIdTitre),
            "",
            "",
            typeAssuranceEnum
        )
        // Only links of the first "secSoumission" section are added, and none when that section is
        // missing.
        soumissionAction.addSubActions(*getActions(sectionsActions, "secSoumission", typeAssuranceEnum))
        return soumissionAction
    }

    /**
     * Unlike getLiens, every section whose identifiant equals key contributes, in list order. Each
     * yields an optional group action first, then one action per direct link. Example: a matching
     * section whose first nested section has description "Gérer", with a "secActionsSecondaire"
     * entry holding two complete links, plus one direct link, yields [group "Gérer" with 2
     * sub-actions, link action].
     */
    fun getBienActionsList(sectionsActions: List<SectionsAction>, key: String, typeAssurance: TypeAssuranceEnum): List<Action> =
        sectionsActions.filter { it.identifiant == key }
            .flatMap { sectionsAction ->
                val actions = arrayListOf<Action>()

                sectionsAction.sectionsActionListe?.let { sectionsActionListe ->
                    if (sectionsActionListe.isNotEmpty()) {
                        // The group title comes from the first nested section only, while
                        // getSubActions searches all nested sections for "secActionsSecondaire".
                        // No group is added when that first description is null.
                        sectionsActionListe[0].description?.let {
                            actions.add(getSubActions(sectionsActionListe, "secActionsSecondaire", it, typeAssurance))
                        }
                    }
                }

                sectionsAction.liensListe?.let { liensListe ->
                    liensListe.forEach {
                        actions.add(
                            Action(
                                TextResource.fromString(it.description ?: ""),
                                it.url ?: "",
                                it.description ?: "",
                                typeAssurance
                            )
                        )
                    }
                }

                actions
            }

    /**
     * Same shape as getBienActionsList, with the key fixed to "secActionsPrincipale" and the
     * grouped sub-actions read from a "secModifier" nested section.
     */
    fun getPolicyActionsList(sectionsActions: List<SectionsAction>, typeAssurance: TypeAssuranceEnum): List<Action> =
        sectionsActions.filter { it.identifiant == "secActionsPrincipale" }
            .flatMap { sectionsAction ->
                val actions = arrayListOf<Action>()

                sectionsAction.sectionsActionListe?.let { sectionsActionListe ->
                    if (sectionsActionListe.isNotEmpty()) {
                        sectionsActionListe[0].description?.let {
                            actions.add(getSubActions(sectionsActionListe, "secModifier", it, typeAssurance))
                        }
                    }
                }

                sectionsAction.liensListe?.let { liensListe ->
                    liensListe.forEach {
                        actions.add(
                            Action(
                                TextResource.fromString(it.description ?: ""),
                                it.url ?: "",
                                it.description ?: "",
                                typeAssurance
                            )
                        )
                    }
                }

                actions
            }

    /**
     * One action per link of the first matching section, keeping the link's identifiant as
     * identifiant.
     */
    fun getActions(sectionsActions: List<SectionsAction>, key: String, typeAssuranceEnum: TypeAssuranceEnum): Array<Action> = getLiens(sectionsActions, key)
        .map { Action(
            actionTitle = TextResource.fromString(it.description ?: ""),
            urlActionInternal = it.url ?: "",
            rel = it.description ?: "",
            typeAssurance = typeAssuranceEnum,
            identifiant = it.identifiant ?: ""
        )
        }.toTypedArray()

    /**
     * Only the first section with a matching identifiant is used. A missing section and a null
     * liensListe both yield an empty list.
     */
    fun getLiens(sectionsActions: List<SectionsAction>, key: String): List<Lien> = sectionsActions.find { it.identifiant == key }?.liensListe ?: emptyList()

    // Groups the complete links of the section matching the key under an action titled by the identifier
    fun getSubActions(sectionsActions: List<SectionsAction>, key: String, identifiant: String, typeAssurance: TypeAssuranceEnum): Action {
        // The group has an empty URL and uses identifiant both as its displayed text and as its
        // rel.
        val action = Action(
            TextResource.fromString(identifiant),
            "",
            identifiant
        )
        action.addSubActions(*sectionsActions.find { it.identifiant == key }
            ?.liensListe
            ?.filter {
                // Links lacking a description or URL are dropped, so the empty-string fallbacks
                // below never apply. A missing key section gives a group with no sub-actions.
                it.description != null && it.url != null
            }
            ?.map {
            Action(
                TextResource.fromString(it.description ?: ""),
                it.url ?: "",
                it.description ?: "",
                typeAssurance
            )
        }
            ?.toTypedArray()
            ?: emptyArray())
        return action
    }
}
