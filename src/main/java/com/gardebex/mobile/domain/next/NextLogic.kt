/*
 * Converts a remote portfolio payload into the insurance summary model and fills a
 * SectionAssurance for display. initializerSection is the entry point: it calls
 * transformPortfolioToAssurance, which walks each agreement's insured objects, groups them into
 * auto and habitation policies, and attaches actions that the private helpers build from the
 * payload's link trees. Every link helper reads LinkSection.items, a map keyed by NextSectionType
 * section strings whose values are lists of link tree items, and turns matching entries into Lien
 * and SectionsAction values. The object keeps no state between calls, so its functions can be
 * called in any order.
 */
package com.gardebex.mobile.domain.next

import com.gardebex.mobile.data.local.next.ObjectType
import com.gardebex.mobile.data.local.util.Constants
import com.gardebex.mobile.data.model.sommaire.particulier.assurance.Assurance
import com.gardebex.mobile.data.model.sommaire.particulier.assurance.BiensAuto
import com.gardebex.mobile.data.model.sommaire.particulier.assurance.BiensHabitation
import com.gardebex.mobile.data.model.sommaire.particulier.assurance.DetentionAssurance
import com.gardebex.mobile.data.model.sommaire.particulier.assurance.DetentionAuto
import com.gardebex.mobile.data.model.sommaire.particulier.assurance.DetentionHabitation
import com.gardebex.mobile.data.model.sommaire.particulier.assurance.Lien
import com.gardebex.mobile.data.model.sommaire.particulier.assurance.PolicesAuto
import com.gardebex.mobile.data.model.sommaire.particulier.assurance.PolicesHabitation
import com.gardebex.mobile.data.model.sommaire.particulier.assurance.SectionsAction
import com.gardebex.mobile.data.model.sommaire.particulier.assurance.Solde
import com.gardebex.mobile.data.remote.next.LinkSection
import com.gardebex.mobile.data.remote.next.LinkTreeItem
import com.gardebex.mobile.data.remote.next.PayLoad
import com.gardebex.mobile.domain.sommaire.AssuranceLogic
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.SectionAssurance
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeAssuranceEnum
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeEligibiliteAssurance
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeSectionEnum

import timber.log.Timber

object NextLogic {

    /**
     * Auto data is applied before habitation data, so the habitation getAction call receives the
     * section action as the auto step left it, and section.action ends as whatever the habitation
     * step assigns.
     */
    fun initializerSection(payLoad: PayLoad, type: TypeSectionEnum): SectionAssurance {
        val section = SectionAssurance(type, type.resIdTitreADP)
        val assurance = transformPortfolioToAssurance(payLoad)

        assurance.detention?.let { detention ->
            detention.detentionAuto?.let { detentionAuto ->
                section.polices.addAll(AssuranceLogic.createAssuranceAutoPolices(detentionAuto.policesAutoListe))
                // The current section.action is handed to getAction, which decides the new value
                // rather than it being overwritten blindly.
                section.action = detentionAuto.sectionsActionsListe?.let {
                    AssuranceLogic.getAction(
                        it,
                        section.action,
                        section,
                        TypeAssuranceEnum.AUTO
                    )
                }
                // Eligibility comes from the brand code of the first auto policy only; an empty
                // list leaves eligibiliteAuto unchanged.
                detentionAuto.policesAutoListe?.let { policesAutoListe ->
                    if (policesAutoListe.isNotEmpty())
                        section.eligibiliteAuto = TypeEligibiliteAssurance.getTypeEligibiliteAssurance(
                            policesAutoListe[0].codeMarqueCommerceAffaire
                        )
                }
            }
            detention.detentionHabitation?.let { detentionHabitation ->
                section.polices.addAll(AssuranceLogic.createAssuranceHabitationPolices(detentionHabitation.policesHabitationListe))
                section.action = detentionHabitation.sectionsActionsListe?.let {
                    AssuranceLogic.getAction(
                        it,
                        section.action,
                        section,
                        TypeAssuranceEnum.HABITATION
                    )
                }
                // As for auto, only the first habitation policy's brand code sets the eligibility.
                detentionHabitation.policesHabitationListe?.let { policesHabitationListe ->
                    if (policesHabitationListe.isNotEmpty()) {
                        section.eligibiliteHabitation =
                            TypeEligibiliteAssurance.getTypeEligibiliteAssurance(
                                policesHabitationListe[0].codeMarqueCommerceAffaire
                            )
                    }
                }
            }
            // The adhesion action is the first SEC_ADHERER action among the payload-level actions,
            // or null when none matches or the list is absent.
            section.clientAdhesionAction = detention.sectionsAction?.let { sectionAction ->
                AssuranceLogic.getActions(
                    sectionAction,
                    NextSectionType.SEC_ADHERER.section,
                    TypeAssuranceEnum.NONE
                ).firstOrNull()
            }

            // The customer number and its signature come straight from the payload through the
            // detention built below.
            section.numeroIndividu = detention.numeroIndividu
            section.signatureNumeroIndividu = detention.signatureNumeroIndividu
        }

        return section
    }

    /**
     * A getter, so the flavour constant is read on every access rather than stored.
     */
    val shouldShowInsurance get() = Constants.IS_FLAVOR_GARDEBEX

    /**
     * Agreements are handled one at a time; an agreement holding both vehicles and a structure
     * yields one auto policy and one habitation policy with the same number, balance and dates,
     * and an agreement with no recognised insured object adds no policy.
     */
    private fun transformPortfolioToAssurance(payLoad: PayLoad): Assurance {
        val listePolicesAuto = ArrayList<PolicesAuto>()
        val listePolicesHabitation = ArrayList<PolicesHabitation>()
        payLoad.agreements?.forEach { agreement ->

            val listBiensAuto = ArrayList<BiensAuto>()
            val listBiensHabitation = ArrayList<BiensHabitation>()

            // Each role with a physical object becomes at most one good, and roles without one are
            // skipped. The destructuring below takes the object's first eight components by
            // position, so reordering those properties would shift values into the wrong names.
            agreement.insuredObjectRoles?.forEach { insuredObjectRole ->
                insuredObjectRole.physicalObject?.let { physicalObject ->
                    val (type, description, favoriteKey, favoriteType, links, address, specification, name) =
                        physicalObject
                    // Types other than the three handled below are only logged, so those objects
                    // are dropped from the result.
                    when (type) {
                        ObjectType.STRUCTURE.type -> {
                            BiensHabitation(
                                address?.addressLines?.getOrNull(0)?.addressLine,
                                address?.addressLines?.getOrNull(1)?.addressLine,
                                addSpacetoCodePostal(address?.postalCode?.fullPostalCode)
                            ).apply {
                                cleFavori = favoriteKey
                                typeFavori = favoriteType
                                lien = getMainLink(links)
                                // Habitation goods tag their actions with SEC_ACTIONS, whereas
                                // both auto branches use SEC_ACTIONS_PRINCIPALE.
                                sectionsActionListe =
                                    getSectionAction(links, NextSectionType.SEC_ACTIONS.section)
                            }.let { listBiensHabitation.add(it) }
                        }
                        // Trailers and land vehicles both become auto goods; a trailer uses its
                        // name and description, while a land vehicle uses make, model and model
                        // year.
                        ObjectType.TRAILER.type -> {
                            BiensAuto(
                                name,
                                description
                            ).apply {
                                cleFavori = favoriteKey
                                typeFavori = favoriteType
                                lien = getMainLink(links)
                                sectionsActionListe = getSectionAction(
                                    links,
                                    NextSectionType.SEC_ACTIONS_PRINCIPALE.section
                                )
                            }.let { listBiensAuto.add(it) }
                        }
                        ObjectType.LAND_VEHICLE.type -> {
                            BiensAuto(
                                specification?.make,
                                specification?.model,
                                null,
                                specification?.modelYear.toString()
                            ).apply {
                                cleFavori = favoriteKey
                                typeFavori = favoriteType
                                lien = getMainLink(links)
                                sectionsActionListe = getSectionAction(
                                    links,
                                    NextSectionType.SEC_ACTIONS_PRINCIPALE.section
                                )
                            }.let { listBiensAuto.add(it) }
                        }
                        else -> Timber.i("Unknown ObjectType.type --> $type")
                    }
                }
            }

            // A policy is created only when this agreement produced at least one good of that
            // kind.
            if (listBiensAuto.isNotEmpty()) {
                PolicesAuto(listBiensAuto)
                    .apply {
                        this.numero = agreement.identifier
                        this.solde = Solde(agreement.financialProvision?.balance.toString())
                        this.dateProchainPrelevement =
                            agreement.financialProvision?.nextPaymentDate
                        this.montantProchainPrelevement = agreement.financialProvision?.amount.toString()
                        this.dateDebutTerme = agreement.effectivePeriod?.inceptionDate
                        this.dateFinTerme = agreement.effectivePeriod?.expirationDate
                        // The "AUTO" tag makes getAgreementSectionActionList build sub-action
                        // groups from the SEC_AJOUTER and SEC_TELECHARGER entries.
                        this.sectionsActionsListe = getAgreementSectionActionList(
                            agreement.links,
                            NextSectionType.SEC_ACTIONS_PRINCIPALE.section,
                            "AUTO"
                        )
                        this.lien = getMainLink(agreement.links)
                        this.codeMarqueCommerceAffaire = agreement.brandCd
                    }.let {
                        listePolicesAuto.add(it)
                    }
            }

            if (listBiensHabitation.isNotEmpty()) {
                PolicesHabitation(listBiensHabitation)
                    .apply {
                        this.numero = agreement.identifier
                        this.solde = Solde(agreement.financialProvision?.balance.toString())
                        this.dateProchainPrelevement =
                            agreement.financialProvision?.nextPaymentDate
                        this.montantProchainPrelevement = agreement.financialProvision?.amount.toString()
                        this.dateDebutTerme = agreement.effectivePeriod?.inceptionDate
                        this.dateFinTerme = agreement.effectivePeriod?.expirationDate
                        // The "HABITATION" tag selects the other branch, which gathers
                        // SEC_TELECHARGER links directly.
                        this.sectionsActionsListe = getAgreementSectionActionList(
                            agreement.links,
                            NextSectionType.SEC_ACTIONS_PRINCIPALE.section,
                            "HABITATION"
                        )
                        this.lien = getMainLink(agreement.links)
                        this.codeMarqueCommerceAffaire = agreement.brandCd
                    }.let {
                        listePolicesHabitation.add(it)
                    }
            }
        }

        // Both detentions are always built, even with empty policy lists, and both read the same
        // SEC_SOUMISSION tree: keys starting with "A" feed auto submissions and keys starting with
        // "B" habitation ones.
        return Assurance(
            DetentionAssurance(
                detentionAuto = DetentionAuto(policesAutoListe = listePolicesAuto).apply {
                    this.sectionsActionsListe =
                        getSoumissions((payLoad.links?.items?.get(NextSectionType.SEC_SOUMISSION.section)), "A")
                },
                detentionHabitation = DetentionHabitation(policesHabitationListe = listePolicesHabitation).apply {
                    this.sectionsActionsListe =
                        getSoumissions((payLoad.links?.items?.get(NextSectionType.SEC_SOUMISSION.section)), "B")
                },
                sectionsAction = getPayLoadSectionActionList(
                    payLoad.links,
                    NextSectionType.SEC_ADHERER.section
                ),
                numeroIndividu = payLoad.customerNumber,
                signatureNumeroIndividu = payLoad.customerNumberSignature
            )
        )
    }

    /**
     * Inserts a space after the third character of a six-character code, e.g. "H2X1Y4" becomes
     * "H2X 1Y4"; null or any other length, including an already spaced seven-character code, is
     * returned unchanged.
     */
    fun addSpacetoCodePostal(codePostal: String?): String? {
        return if (codePostal != null && codePostal.length == 6) {
            val debut = codePostal.substring(0, 3)
            val fin = codePostal.substring(3)
            "$debut $fin"
        } else
            codePostal
    }

    // Builds the actions of an insured object: claim links plus the modification sub-actions
    private fun getSectionAction(links: LinkSection?, identifier: String): List<SectionsAction> {

        //SEC_RECLAMER
        val liens = ArrayList<Lien>()
        val sectionsActionsList = ArrayList<SectionsAction>()
        // Filtering by key leaves at most the SEC_RECLAMER entry; each tree item in it contributes
        // the first link found by getLink, and items without one add nothing.
        val linkreclamationMap = links
            ?.items
            ?.filter {
                it.key == NextSectionType.SEC_RECLAMER.section
            }
        linkreclamationMap?.values?.forEach { liensList ->
            liensList.forEach { lien ->
                lien?.getLink()?.let { liens.add(it) }
            }
        }

        // Exactly one action is returned, even with no claim links, and its sub-actions come from
        // the SEC_MODIFIER tree, tagged SEC_ACTIONS_SECONDAIRE.
        sectionsActionsList.add(
            SectionsAction(
                identifier,
                null,
                liens,
                getSecondSectionActions(
                    links?.items?.get(NextSectionType.SEC_MODIFIER.section),
                    NextSectionType.SEC_ACTIONS_SECONDAIRE.section
                )
            )
        )

        return sectionsActionsList
    }

    /**
     * Produces one action per entry in the list, null entries included with a null description; a
     * list of two items gives two actions.
     */
    private fun getSecondSectionActions(
        linkTreeItemList: List<LinkTreeItem?>?,
        identifier: String
    ): List<SectionsAction> {

        val listByIndex = ArrayList<SectionsAction>()
        // The same link list is shared by every sub-action built here
        val listLinks = ArrayList<Lien>()
        linkTreeItemList?.forEach { listItem ->
            listItem?.items?.values?.forEach { item ->
                item?.forEach { link ->
                    link?.let {
                        // Every link is copied here, including ones whose href is null, unlike
                        // getLink, which returns no link for a null href.
                        listLinks.add(Lien(it.description, it.href))
                    }
                }
            }
            listByIndex.add(
                SectionsAction(
                    identifier,
                    listItem?.description,
                    listLinks
                )
            )
        }
        return listByIndex
    }

    /**
     * The objectType text picks the branch, and any value other than "AUTO" is handled as
     * habitation.
     */
    private fun getAgreementSectionActionList(
        links: LinkSection?,
        identifier: String,
        objectType: String
    ): List<SectionsAction> {
        val sectionsActionsList = ArrayList<SectionsAction>()
        val liens = ArrayList<Lien>()

        if (objectType == "AUTO") {
            // Auto yields one action per SEC_AJOUTER or SEC_TELECHARGER entry present, so zero to
            // two in the map's own order, each carrying only sub-actions tagged SEC_MODIFIER.
            val modificationMap = links
                ?.items
                ?.filter {
                    it.key == NextSectionType.SEC_AJOUTER.section || it.key == NextSectionType.SEC_TELECHARGER.section
                }

            modificationMap?.forEach { map ->
                sectionsActionsList.add(
                    SectionsAction(
                        identifier,
                        null,
                        null,
                        getSecondSectionActions(
                            map.value,
                            NextSectionType.SEC_MODIFIER.section
                        )
                    )
                )
            }

        } else { //HABITATION
            // Habitation yields exactly one action whose links are the first link of each
            // SEC_TELECHARGER tree item.
            val linkreclamationMap = links
                ?.items
                ?.filter {
                    it.key == NextSectionType.SEC_TELECHARGER.section
                }
            linkreclamationMap?.values?.forEach { liensList ->
                liensList.forEach { lien ->
                    lien?.getLink()?.let { liens.add(it) }
                }
            }

            sectionsActionsList.add(
                SectionsAction(
                    identifier,
                    null,
                    liens
                )
            )
        }

        return sectionsActionsList
    }

    /**
     * Always returns a single action holding the first link of each SEC_ADHERER tree item;
     * initializerSection later picks it out by the same key.
     */
    private fun getPayLoadSectionActionList(
        links: LinkSection?,
        identifier: String
    ): List<SectionsAction> {
        val liens = ArrayList<Lien>()
        val sectionsActionsList = ArrayList<SectionsAction>()
        val linkreclamationMap = links
            ?.items
            ?.filter {
                it.key == NextSectionType.SEC_ADHERER.section
            }
        linkreclamationMap?.values?.forEach { liensList ->
            liensList.forEach { lien ->
                lien?.getLink()?.let { liens.add(it) }
            }
        }

        sectionsActionsList.add(
            SectionsAction(
                identifier,
                null,
                liens
            )
        )

        return sectionsActionsList
    }

    /**
     * Only the first tree item of the SEC_LNKDETAIL entry counts: if its href is null the result
     * is null even when later items carry one, and a missing entry also gives null.
     */
    private fun getMainLink(links: LinkSection?): Lien? {
        return links
            ?.items
            ?.filter { it.key == NextSectionType.SEC_LNKDETAIL.section }
            ?.values
            ?.firstOrNull()
            ?.map { if (it.href != null) Lien(it.description, it.href) else null }
            ?.firstOrNull()
    }

    /**
     * Takes the first link of the first map entry and pairs its href with this tree item's
     * description, because the unqualified description resolves to the receiver; a null href there
     * gives null.
     */
    private fun LinkTreeItem.getLink(): Lien? {
        return this.items?.values?.map { item ->
            item.map { link ->
                if (link.href != null) Lien(description, link.href) else null
            }.firstOrNull()
        }?.firstOrNull()
    }

    /**
     * Builds one submission action per tree item from the links under keys that begin with the
     * given prefix, storing each entry's key as the fourth Lien argument.
     */
    private fun getSoumissions(
        linkTreeItemList: List<LinkTreeItem?>?,
        type: String
    ): List<SectionsAction> {

        val listeSoummisionA = ArrayList<SectionsAction>()
        val listLienA = ArrayList<Lien>()
        linkTreeItemList?.forEach {
            // Entries are ordered by the sequence of their first link, with null sequences first;
            // for keys "A2" (sequence 2), "A1" (sequence 1) and "B1" with prefix "A", the links
            // come out A1 then A2 and B1 is left out.
            it?.items?.filter { it.key.startsWith(type) }
                ?.toList()
                ?.sortedBy { (_, value) -> value?.first()?.sequence }
                ?.forEach { liensA ->
                    liensA.second?.forEach { liens ->
                        listLienA.add(
                            Lien(
                                liens?.description,
                                liens?.href,
                                null,
                                liensA.first
                            )
                        )
                    }
                }

            // listLienA is created once before the loop, so every action added here holds the same
            // list, which by the end contains the links gathered from all items.
            listeSoummisionA.add(
                SectionsAction(
                    NextSectionType.SEC_SOUMISSION.section,
                    description = it?.description,
                    liensListe = listLienA
                )
            )
        }
        return listeSoummisionA
    }

}
