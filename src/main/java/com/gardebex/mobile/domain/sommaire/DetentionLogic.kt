/*
 * Maps summary responses into the DetentionSommaire view model, with one path for personal (ADP)
 * responses and one for business (ADA) ones. The ADP path builds the account, credit and savings
 * sections with initSection and adds an insurance section from either NextLogic or AssuranceLogic.
 * It then derives favorites from those finished sections, so sections must exist before
 * transformFavorites runs. Section links become a parent Action with sub-actions through
 * transformLinks and updateAction. transformAppelSecondaireInfos later adds more sub-actions to
 * the same sections in place. The object also holds mutable process-wide flags and a
 * NavigationIndicator.
 */
package com.gardebex.mobile.domain.sommaire

import android.content.Context

import com.gardebex.mobile.data.local.navigationsystem.NavigationIndicator
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.data.model.sommaire.common.Link
import com.gardebex.mobile.data.model.sommaire.common.detention.Montant
import com.gardebex.mobile.data.model.sommaire.particulier.assurance.AssuranceProperty
import com.gardebex.mobile.data.model.sommaire.particulier.assurance.EligibilityRule
import com.gardebex.mobile.data.remote.offreenligne.sommaire.common.model.AppelSecondaireInfos
import com.gardebex.mobile.data.remote.offreenligne.sommaire.entreprise.reponse.DetentionReponseADA
import com.gardebex.mobile.data.remote.offreenligne.sommaire.particulier.reponse.SommaireReponseADP
import com.gardebex.mobile.data.remote.remoteConfig.RemoteConfigData
import com.gardebex.mobile.domain.canary.FeaturesLogic
import com.gardebex.mobile.domain.dragon.Dragon
import com.gardebex.mobile.domain.next.NextLogic
import com.gardebex.mobile.locator.data.local.preference.BasePreferenceProvider
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Action
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Bien
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.DetentionSommaire
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Dividend
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Favorite
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Lien
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Message
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Produit
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.RegroupementProduitParDevise
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Rhn
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Section
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.SectionAssurance
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.SectionCompte
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.getSectionAssurance
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Sondage
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Total
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeActionEnum
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeMessageEnum
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeProduitEnum
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeSectionEnum
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.notification.Notification
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.notification.NotificationCreditPlc
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.notification.NotificationCreditPmnr
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.notification.NotificationNsf
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.notification.NotificationSecurity
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.notification.NotificationSma
import com.gardebex.mobile.ui.util.TextResource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DetentionLogic {

    /**
     * Process-wide mutable state. Its hubAcquisitionEligibility is one of the conditions read by
     * isUserSupportingCarouselFeatures.
     */
    var navigationIndicator: NavigationIndicator = NavigationIndicator()

    var loadDataFromBackend: Boolean = true

    var loadDataFromBackendAfterPayment: Boolean = false

    /**
     * Initialisation d'un objet DetentionSommaire.
     */
    fun transformDetentionSommaire(
        context: Context, sommaireReponseADP: SommaireReponseADP
    ): DetentionSommaire {

        // Sections are built first because transformFavorites looks products up in them and fills
        // the insurance section's alert and radar favorites.
        val sections = transformSections(sommaireReponseADP, context)
        val messages =
            transformMessages(sommaireReponseADP.detention?.messages)
        // Le context est nécessaire pour extraire le libellé des biens assurés
        val favorites =
            transformFavorites(
                context,
                sommaireReponseADP.listeFavoris,
                sections,
            )
        // Notifications do not depend on sections. Any notification in the current session's
        // ignore list is removed during the transform.
        val notifications =
            transformNotifications(notifications = sommaireReponseADP.listeNotifications)

        // liens come from the account section's links only. indicateurMembreClientEntreprise is
        // false when detention or the flag is absent.
        return DetentionSommaire(
            messages = messages,
            sections = sections,
            favorites = favorites,
            notifications = notifications,
            liens = transformDetentionSommaireLiens(sommaireReponseADP.detention?.sectionComptes?.links),
            indicateurMembreClientEntreprise = sommaireReponseADP.detention?.indicateurMembreClientEntreprise
                ?: false
        )
    }

    /**
     * When detention is present, the result always starts with three SectionCompte entries in the
     * order account, credit, savings, even if a sub-section is null. At most one insurance section
     * follows, and it is added even when detention is null.
     */
    fun transformSections(sommaire: SommaireReponseADP, context: Context): List<Section> {
        val sectionCommand = ArrayList<Section>()

        sommaire.detention?.apply {
            // Ajout de la section compte
            sectionCommand.add(
                initSection(
                    sectionADP = sectionComptes,
                    type = TypeSectionEnum.SECTION_COMPTE,
                    context = context,
                )
            )

            // Ajout de la section crédit
            sectionCommand.add(
                initSection(
                    sectionADP = sectionCartesPretsMarges,
                    type = TypeSectionEnum.SECTION_CREDIT,
                    context = context,
                )
            )

            // Ajout de la section épargne
            sectionCommand.add(
                initSection(
                    sectionADP = sectionEpargnePlacements,
                    type = TypeSectionEnum.SECTION_EPARGNE,
                    context = context
                )
            )
        }

        // The remote config switch picks the source. With it on, only detentionNext is read and
        // sommaire.assurance is ignored; with it off, the reverse. Each source has its own
        // shouldShowInsurance gate, and a null payload or insurance adds nothing.
        if (RemoteConfigData.isDgagNextActive()) {
            sommaire.detentionNext?.payload
                ?.takeIf { NextLogic.shouldShowInsurance }
                ?.let { payload ->
                    sectionCommand.add(NextLogic.initializerSection(payLoad = payload, TypeSectionEnum.SECTION_ASSURANCE))
                }
        } else {
            // The SectionAssurance built here is the one transformFavorites later finds with
            // getSectionAssurance.
            sommaire.assurance
                ?.takeIf { AssuranceLogic.shouldShowInsurance }
                ?.let { insurance ->
                    AssuranceLogic.initialiserSection(
                        assurance = insurance,
                        type = TypeSectionEnum.SECTION_ASSURANCE
                    ).let(sectionCommand::add)
                }
        }
        return sectionCommand
    }

    /**
     * Initialiser une section [SectionCompte]
     *
     * @param sectionADP - Section ADP
     * @param type - Type de la section
     * @param context - Context de l'application, nécessaire pour la langue des devises
     * @return Section représentant un crédit.
     */
    fun initSection(
        sectionADP: com.gardebex.mobile.data.model.sommaire.particulier.detention.Section?,
        type: TypeSectionEnum,
        context: Context,
    ): SectionCompte {
        // A null sectionADP still returns this section with type and title set, which keeps the
        // three-section layout built by transformSections.
        val section = SectionCompte().apply {
            this.type = type
            resIdTitre = type.resIdTitreADP
        }

        sectionADP?.apply {
            // Transforme les produits
            produits?.forEach { produit ->
                val group = section.getGroupForCurrency(produit.montant?.codeISODevise.orEmpty())
                // Each product is added to the group getGroupForCurrency returns for its currency
                // code, a null code being passed as an empty string. The totals below are attached
                // to groups through the same lookup.
                group.produits.add(
                    Produit(
                        cleFavori = produit.cleFavori.orEmpty(),
                        typeFavori = produit.typeFavori.orEmpty(),
                        colorResId = type.resIdColor
                    ).apply {
                        cleApp = produit.cleApp
                        descriptions = produit.descriptions
                        descriptionPersonalisee = produit.descriptionPersonaliseeCompte
                        nomCaisseAssociee = produit.nomCaisseAssociee
                        // liens must be set before rhn below, which reads this property to find
                        // the renewal link.
                        liens = produit.links.map { Lien(href = it.href ?: "", rel = it.rel ?: "") }
                        this.type = Produit.Type.fromString(produit.type)
                        typePret = produit.indTypePret
                        typeIcone = produit.icone
                        cleChiffree = produit.cleChiffree
                        typeSection = section.type
                        // icone stays null when the product has no icon code.
                        icone =
                            produit.icone?.let { TypeProduitEnum.getTypeProduit(it).resIconADPId }
                        dateRappel = produit.dateRappel
                        dateEcheancePret = produit.dateEcheancePret
                        dateProchainVersement = produit.dateProchainVersement
                        montantProchainVersement = produit.montantVersement
                        montantDisponible = produit.montantDisponible
                        isMontrerBonification = produit.bonificationApplicable
                        isMontrerRenouvelableEnLigne = produit.renouvelableEnLigne
                        // dateRenewalPglm is filled from dateEcheance, while dateEcheancePret
                        // above comes from the product's own loan due date.
                        dateRenewalPglm = produit.dateEcheance
                        isMontrerHabitation = produit.indAfficherEligibiliteRenouvHyp
                        // The amount and currency become empty strings when montant is null, and
                        // the result is tagged BusinessSite.ADP.
                        montant = transformMontantADP(produit.montant)
                        soldeActuel = produit.soldeActuel
                        isMargeAtout = produit.indEstMargeAtout
                        estLieMargeAtout = produit.indLienMargeAtout
                        indicateurReleveVirtuel = produit.indicateurReleveVirtuel
                        rhn = transformNotificationRhn(
                            indAugmentationVisibiliteRhn = produit.indAugmentationVisibiliteRHN,
                            codeStatus = produit.codeStatutRenouvHyp,
                            liens = liens,
                        )
                        isCarteAffaire = produit.isCarteAffaire
                        isCartePrivative = produit.isCartePrivative
                        codeRelation = produit.codeRelation
                        isAfficheLienVirementsEntreComptes =
                            produit.isAfficheLienVirementsEntreComptes
                        isAfficheLienVirementsEntrePersonnes =
                            produit.isAfficheLienVirementsEntrePersonnes
                        isDetailCompteBancaireDisponible = produit.isDetailCompteBancaireDisponible
                        overdraftCreditCardAppKey = produit.overdraftCreditCardAppKey
                    })
            }

            // Transforme les totaux
            totaux?.forEach { total ->
                section.getGroupForCurrency(total.codeISODevise.orEmpty()).total = Total(
                    montant = total.montant.orEmpty(),
                    montantAvecFormatage = total.montantAvecFormatage.orEmpty(),
                    montantAvecFormatageEtDevise = total.montantAvecFormatageEtDevise.orEmpty(),
                    codeISODevise = formatCodeISODevise(total.codeISODevise, context),
                )
            }

            // Transforme les liens
            transformLinks(this.links, section)
        }
        return section
    }

    /**
     * In French the currency is rendered as "($ CA)" for "CAD" and as "($ US)" for any other code,
     * null included. In other languages the raw code is wrapped, so "USD" gives "(USD)".
     */
    private fun formatCodeISODevise(codeISODevise: String?, context: Context) = if (BasePreferenceProvider.isLangueFrancais(context)) {
        "($ ".let {
            when (codeISODevise) {
                "CAD" -> "$it" + "CA)"
                else -> "$it" + "US)"
            }
        }
    } else {
        "($codeISODevise)"
    }

    /**
     * Transforme un Montant ADP en Montant
     */
    fun transformMontantADP(montant: Montant?): com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Montant =
        com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Montant(
            montant?.montant.orEmpty(),
            montant?.codeISODevise.orEmpty(),
            BusinessSite.ADP,
        )

    /**
     * Transforme des Messages ADP en Messages
     */
    fun transformMessages(messages: List<com.gardebex.mobile.data.model.sommaire.common.Message>?): List<Message> =
        messages?.map {
            // id is messages.indexOf(it), the position of the first element equal to this one, so
            // messages that compare equal share an id. The lookup scans the list once per message.
            Message(
                message = it.message.orEmpty(),
                type = TypeMessageEnum.getTypeMessage(it.type),
                numero = it.numero.orEmpty(),
                id = messages.indexOf(it),
            )
        } ?: emptyList()

    /**
     * Transforme un sondage ADP en Sondage
     */
    fun transformSondageADP(sondageADP: com.gardebex.mobile.data.model.sommaire.particulier.detention.Sondage?): Sondage? = sondageADP?.let{
            // urlAcces is the href of the last link with rel "nav", or empty when there is none.
            Sondage(
                texte = it.texte.orEmpty(),
                urlAcces = it.links?.lastOrNull { link -> link.rel == "nav" }?.href.orEmpty()
            )
        }

    /**
     * Transforme un dividend ADP en Dividend
     */
    fun transformDividendADP(dividendADP: com.gardebex.mobile.data.model.sommaire.common.detention.Dividend?): Dividend? = dividendADP?.let {
        // The accept and refuse URLs come from the last link with rel "accepter" and "refuser"
        // respectively, each empty when absent.
        Dividend(
            title = it.titre.orEmpty(),
            description = it.description.orEmpty(),
            url = it.url.orEmpty(),
            urlAccept = it.links?.lastOrNull { link -> link.rel == "accepter" }?.href.orEmpty(),
            urlRefuse = it.links?.lastOrNull { link -> link.rel == "refuser" }?.href.orEmpty(),
        )
    }

    /**
     * Transforme la liste des regleEligibilites ADP en variable d'éligibilité.
     */
    fun transformLifeInsuranceEligibility(listEligibilityRule: List<EligibilityRule>?): Boolean =
        listEligibilityRule?.firstOrNull {
            // Only the first rule with this name counts. A null list or a missing rule means not
            // eligible.
            it.ruleName == "DSF_ASS_VIE_ET_SANTE"
        }?.eligible ?: false

    /**
     * Transforme la liste des assuranceProperties ADP en Url de soumisssion des assurances vie.
     */
    fun transformLifeInsuranceSubmissionUrl(
        listeAssuranceProperty: List<AssuranceProperty>?
    ): String? = listeAssuranceProperty?.firstOrNull {
        // The first property of this type supplies the URL. The result is null when the list or
        // the property is missing.
        it.assuranceType == "DSF_ASS_VIE"
    }?.assuranceSubmissionUrl

    /**
     * Transforme une liste de liens en liens d'action
     */
    fun transformLinks(links: List<Link>?, section: Section) {
        // Links with rel "self" or with an empty href or rel are dropped. The rest are applied in
        // order, so the first surviving link creates the section's parent action.
        links?.filter { it.rel != "self" && !it.href.isNullOrEmpty() && !it.rel.isNullOrEmpty() }
            ?.forEach { updateAction(it, section) }
    }

    /**
     * Ajout d'une action à une section
     */
    private fun updateAction(link: Link, section: Section) {
        // On vérifie que le texte du lien et le lien existent
        if (link.rel != null && link.href != null) {
            // The parent action is created once per section, with no URL of its own. Its title
            // comes from the section type's action, or from this link's rel when that type is
            // UNKNOWN.
            if (section.action == null) {
                // On extrait le type de l'action
                val typeAction = TypeActionEnum.getTypeAction(section.type)

                // On initialise l'action si elle n'existe pas
                section.action = Action(
                    actionTitle = getActionTitleTextResource(typeAction, link.rel),
                    urlActionInternal = "",
                    rel = link.rel
                )
            }
            // On ajoute la sous-action
            section.action?.addSubActions(
                Action(
                    actionTitle = TypeActionEnum.getTypeAction(link.rel).let {
                        // Every link, including the one that created the parent, becomes a
                        // sub-action. Its title uses the action type mapped from rel, or the rel
                        // text itself when that type is UNKNOWN.
                        getActionTitleTextResource(it, link.rel)
                    },
                    urlActionInternal = link.href,
                    rel = link.rel
                )
            )
        }
    }

    /**
     * Traduit et met à jour les actions principales d'une détention avec les resultats de plusieurs appels secondaires régroupés
     *
     * @param list
     * @param detentionSommaire
     */
    suspend fun transformAppelSecondaireInfos(
        list: List<AppelSecondaireInfos>,
        detentionSommaire: DetentionSommaire
    ) {
        // Runs on the Default dispatcher and mutates the sections of detentionSommaire in place,
        // so callers see the new sub-actions once this returns.
        withContext(Dispatchers.Default) {
            // Each info goes to the first section of the same type, and infos with no such section
            // are skipped. Several infos for one section add several sub-actions in list order.
            list.forEach { secondaryRequestInfo ->
                // On cherche la section qui correspond à l'appel secondaire
                detentionSommaire.sections.firstOrNull { section ->
                    // On utilise le type de section pour faire la correlation puis pour retourner la section si c'est le bon
                    section.type == secondaryRequestInfo.sectionType
                }?.let { section ->
                    // On met à jour les liens de l'action
                    updateAction(
                        Link(secondaryRequestInfo.href, secondaryRequestInfo.valueType.stringValue),
                        section
                    )
                }
            }
        }
    }

    /**
     * Extrait le resource du titre de l'action
     */
    private fun getActionTitleTextResource(pTypeAction: TypeActionEnum, rel: String): TextResource =
        if (pTypeAction != TypeActionEnum.UNKNOWN) {
            TextResource.fromResource(pTypeAction.resIdTitre)
        } else {
            TextResource.fromString(rel)
        }

    /**
     * Business path: three SectionCompte entries when the response is present and none when it is
     * null. There is never an insurance section, favorites or notifications.
     */
    fun transformDetentionSommaire(detentionReponseADA: DetentionReponseADA?): DetentionSommaire {

        val sections = ArrayList<Section>().apply {
            detentionReponseADA?.apply {
                add(
                    initSection(
                        sectionADA = sectionComptes,
                        type = TypeSectionEnum.SECTION_COMPTE
                    )
                )
                add(
                    initSection(
                        sectionADA = sectionCartesPretsMarges,
                        type = TypeSectionEnum.SECTION_CREDIT
                    )
                )
                add(
                    initSection(
                        sectionADA = sectionEpargnePlacements,
                        type = TypeSectionEnum.SECTION_EPARGNE
                    )
                )
            }
        }

        // Messages come from the response's top-level list, and liens from the account section's
        // links.
        return DetentionSommaire(
            messages = transformMessages(detentionReponseADA?.messages),
            sections = sections,
            favorites = emptyList(),
            notifications = emptyList(),
            liens = transformDetentionSommaireLiens(detentionReponseADA?.sectionComptes?.links),
        )
    }

    fun initSection(
        sectionADA: com.gardebex.mobile.data.model.sommaire.entreprise.detention.Section?,
        type: TypeSectionEnum,
    ): SectionCompte {
        // The title uses the ADA resource of the section type, where the ADP variant uses
        // resIdTitreADP.
        val section = SectionCompte().apply {
            this.type = type
            resIdTitre = type.resIdTitreADA
        }

        // Unlike the ADP variant, products arrive already grouped per currency. Each
        // regroupementProduit becomes one RegroupementProduitParDevise keyed by its total's
        // currency code, empty when absent.
        sectionADA?.apply {
            // Transforme les regroupementProduitParDevises
            section.regroupementProduitParDevises.addAll(regroupementProduits?.map { regroupementProduit ->
                RegroupementProduitParDevise(regroupementProduit.total?.codeISODevise.orEmpty()).apply {
                    produits.addAll(regroupementProduit.produits?.map {
                        // Business products get empty favorite keys, and typeIcone is filled from
                        // the product type rather than from a separate icon code.
                        Produit(
                            cleFavori = "",
                            typeFavori = "",
                            colorResId = type.resIdColor
                        ).apply {
                            cleApp = it.cleApp
                            descriptions = it.descriptions.orEmpty()
                            liens = it.links?.map { link -> Lien(href = link.href ?: "", rel = link.rel ?: "") }.orEmpty()
                            this.type = Produit.Type.fromString(it.type)
                            typeIcone = it.type
                            typeSection = section.type
                            // The icon is resolved through TypeProduitEnum with the ADA icon id,
                            // and stays null when the product type is null.
                            icone = it.type?.let { typeProduit -> TypeProduitEnum.getTypeProduit(typeProduit).resIconADAId }
                            isMontrerBonification = it.bonificationApplicable
                            isMontrerRefinancement = it.refinancingAvailable
                            isMontrerRenouvelableEnLigne = it.renouvelableEnLigne
                            isMontrerHabitation = it.indAfficherEligibiliteRenouvHyp
                            montant = transformMontantADA(it.montant)
                        }
                    }.orEmpty())
                    // This total keeps the raw currency code and sets isCustomDevise. The ADP
                    // total instead passes its code through formatCodeISODevise.
                    total = Total(
                        montant = regroupementProduit.total?.montant.orEmpty(),
                        montantAvecFormatage = regroupementProduit.total?.montantAvecFormatage.orEmpty(),
                        montantAvecFormatageEtDevise = regroupementProduit.total?.montantAvecFormatageEtDevise.orEmpty(),
                        codeISODevise = regroupementProduit.total?.codeISODevise.orEmpty(),
                        isCustomDevise = true
                    )
                }
            }.orEmpty())

            // Links become the section's action in the same way as on the ADP path.
            transformLinks(this.links, section)
        }

        return section
    }

    /**
     * Transforme un MontantADA en Montant
     */
    fun transformMontantADA(montant: Montant?): com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Montant =
        com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Montant(
            montant?.montant.orEmpty(),
            montant?.codeISODevise.orEmpty(),
            BusinessSite.ADA,
        )

    /**
     * Transforme la liste des favoris du backend en favoris
     *
     * @param context
     * @param backendFavorites
     * @param sections
     */
    fun transformFavorites(
        context: Context,
        backendFavorites: List<com.gardebex.mobile.data.model.sommaire.particulier.detention.Favorite>?,
        sections: List<Section>
    ): List<Favorite> {
        // On extrait les favoris d'assurance (alerte, radar et ajusto)
        val typeAlerte = Favorite.TypeFavori.DAG_ALERTE.value
        // Only these three favorite types get the insurance handling below. All backend favorites,
        // these included, still go through the matching at the end.
        val typeRadar = Favorite.TypeFavori.DAG_RADAR.value
        val typeAjusto = Favorite.TypeFavori.DAG_AJUSTO.value

        // Each alert or radar favorite gives the insurance section a Bien with no link, no policy
        // number and no actions, built only if Dragon allows it for the home eligibility colour.
        // An Ajusto favorite passes the filter but has no branch, so it sets nothing. When several
        // favorites share a type the last one wins, and nothing is set without an insurance
        // section.
        backendFavorites?.filter {
            it.typeFavori == typeAlerte || it.typeFavori == typeAjusto || it.typeFavori == typeRadar
        }?.forEach { pBasePtFavori ->
            // On extrait la section des assurances
            sections.getSectionAssurance()?.let { sectionAssurance ->
                when (pBasePtFavori.typeFavori) {
                    typeAlerte -> {
                        if (Dragon.shouldShowAlertFunction(sectionAssurance.eligibiliteHabitation.color)) {
                            sectionAssurance.alerteFavorite = Bien(
                                nom = context.getString(Bien.TypeBien.ALERTE.insuranceType),
                                icone = Bien.TypeBien.ALERTE.insuranceTypeIcon,
                                "",
                                cleFavori = pBasePtFavori.cleFavori,
                                typeFavori = typeAlerte,
                                "",
                                typeBien = Bien.TypeBien.ALERTE,
                                ArrayList(),
                                colorResId = TypeSectionEnum.SECTION_ASSURANCE.resIdColor
                            )
                        }
                    }
                    typeRadar -> {
                        if (Dragon.shouldShowRadarFunction(sectionAssurance.eligibiliteHabitation.color)) {
                            sectionAssurance.radarFavorite = Bien(
                                nom = context.getString(Bien.TypeBien.RADAR.insuranceType),
                                icone = Bien.TypeBien.RADAR.insuranceTypeIcon,
                                "",
                                cleFavori = pBasePtFavori.cleFavori,
                                typeFavori = typeRadar,
                                "",
                                typeBien = Bien.TypeBien.RADAR,
                                ArrayList(),
                                colorResId = TypeSectionEnum.SECTION_ASSURANCE.resIdColor
                            )
                        }
                    }
                }
            }
        }

        // Regroupe tous les autres favoris
        return backendFavorites?.flatMap { pBasePtFavori ->
            sections.flatMap { section ->
                when (section) {
                    is SectionCompte -> section.regroupementProduitParDevises.flatMap {
                        // A match needs both cleFavori and typeFavori to be equal. Results follow
                        // the backend favorites' order, then section order, and an item appears
                        // again for each further backend favorite that matches it.
                        it.produits.filter { produit ->
                            produit.cleFavori == pBasePtFavori.cleFavori && produit.typeFavori == pBasePtFavori.typeFavori
                        }
                    }
                    is SectionAssurance -> section.favoritables.filter { favoritable ->
                        favoritable.cleFavori == pBasePtFavori.cleFavori && favoritable.typeFavori == pBasePtFavori.typeFavori
                    }
                    else -> emptyList()
                }
            }
        } ?: emptyList()
    }

    /**
     * Initialise les notifications de l'utilisateur.
     *
     * @param notifications notifications en provenance du backend.
     * @return liste de notification à afficher.
     */
    fun transformNotifications(notifications: List<com.gardebex.mobile.data.model.sommaire.particulier.notification.Notification>?): List<Notification> =
        notifications
            ?.filter {
                // Five push types are kept and all others are dropped. "ALERTE_CONN_INHAB" has no
                // branch of its own below, so it becomes a NotificationSecurity.
                when (it.getTypeNotificationPush()) {
                    "ALERTE_NSF_PUSH_PART",
                    "ALERTE_CONN_INHAB",
                    "ALERTE_SMA_PUSH_PART",
                    "ALERTE_PLC_PUSH_PART",
                    "ALERTE_PMNR_PUSH_PART" -> true
                    else -> false
                }
            }
            ?.map {
                // Missing substitution values become empty strings, while the uuid and the alert
                // URL are passed on as returned.
                when (it.getTypeNotificationPush()) {
                    "ALERTE_NSF_PUSH_PART" -> {
                        NotificationNsf(
                            uuid = it.getUuid(),
                            publishingDate = it.getDateNotification().orEmpty(),
                            noFolio = it.getSubstitutions()?.getNofolio().orEmpty(),
                            nomCaisse = it.getSubstitutions()?.getNomcaisse().orEmpty(),
                            nomOrganisation = it.getSubstitutions()?.getNomorga().orEmpty(),
                            montantPaie = it.getSubstitutions()?.getMntpaie().orEmpty(),
                            dateProchainPaiement = it.getSubstitutions()?.getDateprch().orEmpty(),
                            heureLimite = it.getSubstitutions()?.getHrelimite().orEmpty(),
                            statutPaie = it.getSubstitutions()?.getStatutpaie().orEmpty(),
                            numchq = it.getSubstitutions()?.getNumchq().orEmpty(),
                        )
                    }
                    "ALERTE_SMA_PUSH_PART" -> {
                        NotificationSma(
                            uuid = it.getUuid(),
                            publishingDate = it.getDateNotification().orEmpty(),
                            limite = it.getSubstitutions()?.getLimite().orEmpty(),
                            compte = it.getSubstitutions()?.getCompte().orEmpty(),
                            idNotification = it.getSubstitutions()?.getIdNotification().orEmpty()
                        )
                    }
                    "ALERTE_PLC_PUSH_PART" -> {
                        NotificationCreditPlc(
                            uuid = it.getUuid(),
                            publishingDate = it.getDateNotification().orEmpty(),
                            noCarte = it.getSubstitutions()?.getNoCarte().orEmpty(),
                            descCarteLn1 = it.getSubstitutions()?.getDescCarteLn1().orEmpty(),
                            idNotification = it.getSubstitutions()?.getIdNotification().orEmpty(),
                        )
                    }
                    "ALERTE_PMNR_PUSH_PART" -> {
                        NotificationCreditPmnr(
                            uuid = it.getUuid(),
                            publishingDate = it.getDateNotification().orEmpty(),
                            noCarte = it.getSubstitutions()?.getNoCarte().orEmpty(),
                            descCarteLn1 = it.getSubstitutions()?.getDescCarteLn1().orEmpty(),
                            idNotification = it.getSubstitutions()?.getIdNotification().orEmpty(),
                            mntMin = it.getSubstitutions()?.getMntMin().orEmpty(),
                            dateDu = it.getSubstitutions()?.getDateDu().orEmpty(),
                        )
                    }
                    else ->
                        NotificationSecurity(
                            uuid = it.getUuid(),
                            publishingDate = it.getDateNotification().orEmpty(),
                            urlAlerte = it.getUrlAlerte(),
                        )
                }
            }
            // Removing notifications that should not be displayed for the current session
            ?.filter { notification ->
                !CombinedSession.userInfo.isInNotificationIgnoreList(notification)
            } ?: emptyList()

    /**
     * Transforme en objet de modèle [Notification Rhn][Rhn].
     *
     * @param indAugmentationVisibiliteRhn
     * @param codeStatus
     * @param liens
     * @return notification rhn
     */
    private fun transformNotificationRhn(
        indAugmentationVisibiliteRhn: Boolean,
        codeStatus: String?,
        liens: List<Lien>
    ): Rhn {
        // link is the href of the last link with rel "renouv", empty when there is none, and mode
        // is parsed from the renewal status code.
        return Rhn(
            visibilityRhn = indAugmentationVisibiliteRhn,
            mode = Rhn.Mode.fromString(codeStatus),
            link = liens.lastOrNull { it.rel == "renouv" }?.href.orEmpty(),
        )
    }

    /**
     * Transforme des liens ADP en liens du sommaire
     */
    fun transformDetentionSommaireLiens(links: List<Link>?): List<Lien> =
        links?.map {
            // A null href or rel becomes an empty string, and a null list gives an empty list.
            Lien(it.href.orEmpty(), it.rel.orEmpty())
        } ?: emptyList()

    /**
     * True only for personal (ADP) users, and then when either the acquisition carousel switch is
     * on, or preview features are supported and the navigation indicator marks hub acquisition
     * eligibility.
     */
    fun isUserSupportingCarouselFeatures() =
        (CombinedSession.userInfo.businessSite == BusinessSite.ADP && RemoteConfigData.isAccountsShowAcquisitionCarouselSwitchActive()) ||
            (CombinedSession.userInfo.businessSite == BusinessSite.ADP && FeaturesLogic.isUserSupportingPreviewFeatures() && navigationIndicator.hubAcquisitionEligibility)
}
