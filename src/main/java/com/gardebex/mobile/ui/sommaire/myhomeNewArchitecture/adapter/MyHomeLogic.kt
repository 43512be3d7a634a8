/*
 * Builds, in one pass, the flat list of MyHomeItem rows for the home screen from four optional
 * sources: the home-page data with its links, toggles and goals, the holdings summary, and the
 * Alert and Radar statuses. buildMyHomeItemList is the only entry point. For each block it decides
 * whether the block applies, then hands the filtered data to a private createBlock function that
 * returns a header followed by that block's rows, with the final row flagged through isLastBlock.
 * A null input only drops the blocks that need it, and the products block is added on every call.
 * The object keeps no state between calls, and the language preference is read on every URL and
 * date lookup.
 */
package com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter

import android.content.Context
import com.gardebex.mobile.R
import com.gardebex.mobile.commun.utilitaire.NumberUtils
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.montoit.FeatureToggleKey
import com.gardebex.mobile.data.local.montoit.LinkTag
import com.gardebex.mobile.data.local.montoit.model.Link
import com.gardebex.mobile.data.local.montoit.model.MyHomeData
import com.gardebex.mobile.data.model.dragon.AlertProductInfo
import com.gardebex.mobile.data.model.dragon.RadarProductInfo
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.DetentionSommaire
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Police
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Produit
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeAssuranceEnum
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.getSectionAssurance
import com.gardebex.mobile.ui.util.AlertStatus
import com.gardebex.mobile.ui.util.DateFormatter
import com.gardebex.mobile.ui.util.RadarStatus
import com.gardebex.mobile.ui.util.extensions.getLocale
import com.gardebex.mobile.ui.util.extensions.nbsp
import java.math.BigDecimal

/**
 * Logique de transformation des données pour Mon Chez Moi.
 *
 * Convertit les données brutes de l'API (MyHomeData) et du module Détention en liste d'items UI
 * (MyHomeItem) prêts à être affichés.
 */
internal object MyHomeLogic {

    /**
     * Construit la liste complète des items à afficher dans Mon Chez Moi.
     *
     * @param context Contexte Android pour accéder aux ressources et préférences
     * @param detentionSommaire Données de détention avec prêts hypothécaires et assurances
     * @param alert Informations sur le service Alert
     * @param radar Informations sur le service Radar
     * @param data Données Mon Chez Moi de l'API (liens dynamiques, toggles, objectifs)
     * @return Liste d'items UI dans l'ordre d'affichage :
     *         1. Bannière renouvellement RHN (si éligible)
     *         2. Objectifs en cours (si actifs)
     *         3. Qu'est-ce que votre projet? (si des liens de projet existent)
     *         4. Vos produits
     *         5. Vos prêts hypothécaires (si actifs)
     *         6. Votre ligne de crédit (si actif)
     *         7. Votre assurance habitation (si actif)
     *         8. Services Alert et Radar (selon le statut des services)
     *         9. Promotion Alert (si activée)
     */
    internal fun buildMyHomeItemList(
        context: Context,
        detentionSommaire: DetentionSommaire?,
        alert: AlertProductInfo?,
        radar: RadarProductInfo?,
        data: MyHomeData?
    ): List<MyHomeItem> {
        // Rows are appended block by block, and list order is display order, so moving a block
        // here moves it on screen.
        val items = mutableListOf<MyHomeItem>()

        // =========================================================================================
        // BLOC 1: BANNIÈRE RENOUVELLEMENT RHN (si éligible)
        // =========================================================================================
        if (data?.eligibleForRHN == true) {
            // Both conditions are required: eligibility alone adds nothing when the RENEW link is
            // absent. Calling data without a safe call is valid because the check above only
            // passes when data is non-null.
            data.links?.get(LinkTag.RENEW)?.let { rhnLink ->
                items.add(createBlockBannerRenewLoan(context, rhnLink))
            }
        }

        // =========================================================================================
        // BLOC 2: OBJECTIFS EN COURS (projets actuels)
        // =========================================================================================
        data?.currentGoals?.let { goals ->
            val currentGoals = goals.filter { (tag, _) ->
                tag in listOf(
                    LinkTag.BUY_FIRST_HOME,
                    LinkTag.MOVE_TO_NEW_HOME,
                    LinkTag.BUY_SECOND_HOME,
                    LinkTag.APPLY_FOR_MORTGAGE
                )
            }
            // The filter keeps the order of currentGoals as received and drops every other tag, so
            // getGoalDetail only ever sees the four tags listed above. An empty result adds
            // neither a header nor rows.
            if (currentGoals.isNotEmpty()) {
                items.addAll(createBlockCurrentGoal(context, currentGoals))
            }
        }

        // =========================================================================================
        // BLOC 3: QU'EST-CE QUE VOTRE PROJET? (si des liens de projet existent)
        // =========================================================================================
        val hasSecondHomeSection = data?.toggles?.get(FeatureToggleKey.MONTOIT_SECTION_MPM_PME_SECOND_HOME) ?: false
        // As with the second-home flag above, a toggle missing from the map, or a null toggles
        // map, counts as false.
        val hasChangeHomeSection = data?.toggles?.get(FeatureToggleKey.MONTOIT_SECTION_MPM_PME_CHANGE_HOME) ?: false
        // APPLY_FOR_MORTGAGE is left out here, even though it counts as a current goal in the
        // block above.
        data?.links?.let { links ->
            val projectLinks = links.filterKeys { it in listOf(
                LinkTag.BUY_FIRST_HOME,
                LinkTag.MOVE_TO_NEW_HOME,
                LinkTag.BUY_SECOND_HOME
            ) }
            // The header is added whenever any of the three tags has a link, regardless of the two
            // toggles. Which project rows follow it is decided inside
            // createBlockWhatIsYourProject.
            if (projectLinks.isNotEmpty()) {
                items.addAll(createBlockWhatIsYourProject(context, projectLinks, hasSecondHomeSection, hasChangeHomeSection))
            }
        }

        // =========================================================================================
        // BLOC 4: VOS PRODUITS (demande de prêt et assurance si éligible)
        // =========================================================================================
        items.addAll(createBlockProduct(context, data))

        // =========================================================================================
        // BLOC 5: VOS PRÊTS HYPOTHÉCAIRES (si au moins 1)
        // =========================================================================================
        detentionSommaire?.myHomeLoans?.let { loans ->
            val mortgageList = loans
                .filter { it.type == Produit.Type.PRET }
                .sortedBy { it.titre }
            // Only Produit.Type.PRET entries are kept, ordered by titre. The same myHomeLoans list
            // is filtered again, independently, for the line-of-credit block below.
            if (mortgageList.isNotEmpty()) {
                items.addAll(createBlockMortgage(context, mortgageList))
            }
        }

        // =========================================================================================
        // BLOC 6: VOTRE LIGNE DE CRÉDIT
        // =========================================================================================
        detentionSommaire?.myHomeLoans?.let { loans ->
            val lineOfCreditList = loans
                .filter { it.isMargeAtout && it.type == Produit.Type.MON_TOIT_MARGE_ATOUT }
                .sortedBy { it.titre }
            // An entry counts as a line of credit only when isMargeAtout is set and its type is
            // MON_TOIT_MARGE_ATOUT; either condition alone keeps it out.
            if (lineOfCreditList.isNotEmpty()) {
                items.addAll(createBlockLineOfCredit(context, lineOfCreditList))
            }
        }

        // =========================================================================================
        // BLOC 7: VOTRE ASSURANCE HABITATION
        // =========================================================================================
        detentionSommaire?.sections?.let { sections ->
            val habitationInsurance = sections.getSectionAssurance()?.polices?.let { polices ->
                polices
                    .filter { it.type == TypeAssuranceEnum.HABITATION }
                    .sortedBy { it.numero }
            }
            // isNullOrEmpty covers three cases at once: no insurance section, a section whose
            // polices is null, and no policy of type HABITATION.
            if (!habitationInsurance.isNullOrEmpty()) {
                items.addAll(createBlockHomeInsurance(context, habitationInsurance))
            }
        }

        // =========================================================================================
        // BLOC 8: SERVICES ALERTE ET RADAR
        // =========================================================================================
        val shouldShowAlert = showAlertSection(alert?.alertStatus)
        // Each flag is false when its product info or status is null, because null is never in the
        // status sets checked by showAlertSection and showRadarSection.
        val shouldShowRadar = showRadarSection(radar?.radarStatus)
        // One shared header serves both services; when neither flag is true the whole block is
        // skipped.
        if (shouldShowAlert || shouldShowRadar) {
            items.addAll(createBlockAlertRadar(context, alert, radar, shouldShowAlert, shouldShowRadar))
        }

        // =========================================================================================
        // BLOC 9: PROMOTION ALERT (si activée)
        // =========================================================================================
        val hasAlertPromotionSection = data?.toggles?.get(FeatureToggleKey.MONTOIT_SECTION_DGAG_ALERT_PROMOTION) ?: false
        // Both the toggle and the ALERT_PROMOTION link are required. With the toggle on but no
        // link, nothing is added.
        if (hasAlertPromotionSection) {
            data?.links?.get(LinkTag.ALERT_PROMOTION)?.let { alertPromotionLink ->
                items.addAll(createBlockAlertPromotion(context, alertPromotionLink))
            }
        }

        // Callers receive the mutable list built here, typed as a read-only List.
        return items
    }

    // =============================================================================================
    // FONCTIONS PRIVÉES DE CRÉATION DES BLOCS
    // =============================================================================================

    private fun createBlockBannerRenewLoan(context: Context, rhnLink: Link): MyHomeItem {
        // All four texts come from string resources; only the URL depends on the API link and the
        // language preference.
        val badge = context.getString(R.string.myhome_rhn_banner_label)
        val title = context.getString(R.string.myhome_rhn_banner_title)
        val description = context.getString(R.string.myhome_rhn_banner_description)
        val linkLabel = context.getString(R.string.myhome_rhn_banner_link_label)
        val linkUrl = rhnLink.getUrl(context)

        // Unlike the other builders, this returns a single item with no BlockHeader.
        return BlockBannerRenewLoan(
            labelText = badge,
            title = title,
            description = description,
            linkLabel = linkLabel,
            link = linkUrl
        )
    }

    private fun createBlockCurrentGoal(
        context: Context,
        currentGoals: List<Pair<LinkTag, Link>>
    ): List<MyHomeItem> {
        val items = mutableListOf<MyHomeItem>()

        // The header's plural form is chosen from the number of goals already filtered by the
        // caller, so the count matches the rows that follow.
        items.add(
            BlockHeader(
                title = context.resources.getQuantityString(
                    R.plurals.myhome_current_goal_title,
                    currentGoals.size
                ),
                isCardHeader = true,
                descriptionVisible = false
            )
        )

        val lastIndex = currentGoals.lastIndex
        // Example: with three goals, lastIndex is 2, so only the third BlockCurrentGoal gets
        // isLastBlock = true; with one goal, that single row is both first and last. Texts come
        // from getGoalDetail by tag, destructured by position, while the URL comes from the goal's
        // own Link.
        currentGoals.forEachIndexed { index, (linkTag, link) ->
            val (description, linkText, contentDescription) = getGoalDetail(context, linkTag)
            items.add(
                BlockCurrentGoal(
                    description = description,
                    linkText = linkText,
                    link = link.getUrl(context),
                    contentDescription = contentDescription,
                    isLastBlock = index == lastIndex
                )
            )
        }

        return items
    }

    /**
     * The first-home row depends only on its link; the change-home and second-home rows also need
     * their toggle.
     */
    private fun createBlockWhatIsYourProject(
        context: Context,
        projectLinks: Map<LinkTag, Link>,
        hasSecondHomeSection: Boolean,
        hasChangeHomeSection: Boolean
    ): List<MyHomeItem> {
        val items = mutableListOf<MyHomeItem>()

        // This is the only card header here with a visible description.
        items.add(
            BlockHeader(
                title = context.getString(R.string.myhome_parcours_title),
                isCardHeader = true,
                descriptionVisible = true,
                description = context.getString(R.string.myhome_parcours_description)
            )
        )

        val buyFirstHomeLink = projectLinks[LinkTag.BUY_FIRST_HOME]
        val changeHomeLink = projectLinks[LinkTag.MOVE_TO_NEW_HOME]
        val buySecondHomeLink = projectLinks[LinkTag.BUY_SECOND_HOME]

        // This local helper captures items and context, and a null link adds nothing. For that
        // reason, the border flags for earlier rows treat a null link and a disabled toggle the
        // same way.
        fun addProject(link: Link?, title: String, displayBorder: Boolean) {
            if (link != null) {
                items.add(
                    BlockWhatIsYourProject(
                        label = title,
                        isLastBlock = displayBorder,
                        link = link.getUrl(context)
                    )
                )
            }
        }

        // La bordure n'est affichée que sur le dernier projet visible
        addProject(
            buyFirstHomeLink,
            context.getString(R.string.myhome_parcours_buy_first_home),
            displayBorder = (buySecondHomeLink == null || !hasSecondHomeSection) &&
                (changeHomeLink == null || !hasChangeHomeSection)
        )

        // Example: all three links are present, the change-home toggle is on and the second-home
        // toggle is off. The first-home row gets false because change-home will still show. The
        // change-home row gets true because second-home is off, and the second-home row is
        // skipped. Exactly one row therefore carries isLastBlock. When hasChangeHomeSection is
        // false, this row is skipped even if its link exists.
        if (hasChangeHomeSection) {
            addProject(
                changeHomeLink,
                context.getString(R.string.myhome_parcours_change_home),
                displayBorder = buySecondHomeLink == null || !hasSecondHomeSection
            )
        }

        // This is always the last possible row, so it passes true unconditionally. It appears only
        // when the toggle is on and its link is non-null.
        if (hasSecondHomeSection) {
            addProject(
                buySecondHomeLink,
                context.getString(R.string.myhome_parcours_buy_second_home),
                displayBorder = true
            )
        }

        return items
    }

    private fun createBlockProduct(context: Context, myHomeData: MyHomeData?): List<MyHomeItem> {
        val items = mutableListOf<MyHomeItem>()

        // The second product row needs both the APPLY_FOR_INSURANCE link and eligibility; a null
        // myHomeData fails both.
        val insuranceLink = myHomeData?.links?.get(LinkTag.APPLY_FOR_INSURANCE)
        val isEligibleForInsurance = myHomeData?.eligibleForInsurance ?: false

        items.add(
            BlockHeader(
                title = context.getString(R.string.myhome_product_title),
                isCardHeader = false,
                descriptionVisible = false
            )
        )

        // The mortgage-application row is added on every call, even when myHomeData is null. It is
        // marked last unless the insurance row will follow it.
        items.add(
            BlockProduct(
                label = context.getString(R.string.myhome_product_apply_for_mortgage),
                productType = ProductType.MORTGAGE,
                isLastBlock = insuranceLink == null || !isEligibleForInsurance
            )
        )

        // This condition is the exact negation of the isLastBlock expression above, so exactly one
        // of the two product rows is marked last.
        if (isEligibleForInsurance && insuranceLink != null) {
            items.add(
                BlockProduct(
                    label = context.getString(R.string.myhome_product_home_insurance),
                    productType = ProductType.HOME_INSURANCE,
                    link = insuranceLink.getUrl(context),
                    isLastBlock = true
                )
            )
        }

        return items
    }

    private fun createBlockLineOfCredit(context: Context, lineOfCreditList: List<Produit>): List<MyHomeItem> {
        val items = mutableListOf<MyHomeItem>()

        // The header count comes from the filtered list passed in, matching the rows that follow.
        items.add(
            BlockHeader(
                title = context.resources.getQuantityString(
                    R.plurals.myhome_line_of_credit_title,
                    lineOfCreditList.size
                ),
                isCardHeader = true,
                descriptionVisible = false
            )
        )

        val lastIndex = lineOfCreditList.lastIndex
        // A line of credit with no descriptions shows the not-applicable text as its contract
        // number, and a missing detailLink becomes an empty string. The balance reads
        // montant?.montant while the available amount reads montantDisponible directly, and both
        // go through formatAmount.
        lineOfCreditList.forEachIndexed { index, lineOfCredit ->
            items.add(
                BlockLineOfCredit(
                    contractNumber = lineOfCredit.descriptions.firstOrNull() ?: context.getString(R.string.myhome_not_applicable),
                    balance = formatAmount(context, lineOfCredit.montant?.montant),
                    availableAmount = formatAmount(context, lineOfCredit.montantDisponible),
                    description = lineOfCredit.descriptionPersonalisee,
                    isLastBlock = index == lastIndex,
                    link = lineOfCredit.detailLink ?: ""
                )
            )
        }

        return items
    }

    private fun createBlockMortgage(context: Context, mortgageList: List<Produit>): List<MyHomeItem> {
        val items = mutableListOf<MyHomeItem>()

        items.add(
            BlockHeader(
                title = context.resources.getQuantityString(
                    R.plurals.myhome_mortgage_title,
                    mortgageList.size
                ),
                isCardHeader = true,
                descriptionVisible = false
            )
        )

        val lastIndex = mortgageList.lastIndex
        // dateRappel is formatted for every mortgage but used only when rhn?.visibilityRhn is
        // true; a null rhn hides the label. A null or empty dateRappel formats to "", which is
        // then inserted into the renew label text.
        mortgageList.forEachIndexed { index, mortgage ->
            val date = formatDate(context, mortgage.dateRappel)
            // paymentDue goes through formatMortgageDate while the renew date goes through
            // formatDate, so the two dates on one row use different DateFormatter overloads.
            items.add(
                BlockMortgage(
                    contractNumber = mortgage.descriptions.firstOrNull() ?: context.getString(R.string.myhome_not_applicable),
                    balance = formatAmount(context, mortgage.soldeActuel),
                    paymentDue = formatMortgageDate(context, mortgage.dateProchainVersement),
                    nextPayment = formatAmount(context, mortgage.montantProchainVersement),
                    description = mortgage.descriptionPersonalisee,
                    label = if (mortgage.rhn?.visibilityRhn == true) context.getString(R.string.myhome_detention_renew_label, date) else null,
                    isLastBlock = index == lastIndex,
                    link = mortgage.detailLink ?: ""
                )
            )
        }

        return items
    }

    private fun createBlockHomeInsurance(context: Context, homeInsuranceList: List<Police>): List<MyHomeItem> {
        val items = mutableListOf<MyHomeItem>()

        items.add(
            BlockHeader(
                title = context.resources.getQuantityString(
                    R.plurals.myhome_home_insurance_title,
                    homeInsuranceList.size
                ),
                isCardHeader = true,
                descriptionVisible = false
            )
        )

        val lastIndex = homeInsuranceList.lastIndex
        // An empty policy number falls back to the not-applicable text. Addresses keep the order
        // of biens, one entry per bien name.
        homeInsuranceList.forEachIndexed { index, homeInsurance ->
            items.add(
                BlockHomeInsurance(
                    insuranceNumber = homeInsurance.numero.ifEmpty { context.getString(R.string.myhome_not_applicable) },
                    addresses = homeInsurance.biens.map { it.nom },
                    isLastBlock = index == lastIndex,
                    link = homeInsurance.detailLien
                )
            )
        }

        return items
    }

    /**
     * Visibility flags come from the caller, but each row's state and text are still resolved from
     * the raw status.
     */
    private fun createBlockAlertRadar(
        context: Context,
        alert: AlertProductInfo?,
        radar: RadarProductInfo?,
        displayAlertSection: Boolean,
        displayRadarSection: Boolean
    ): List<MyHomeItem> {
        val items = mutableListOf<MyHomeItem>()

        items.add(
            BlockHeader(
                title = context.getString(R.string.myhome_services),
                isCardHeader = false,
                descriptionVisible = false
            )
        )

        // Radar is added before Alert, so when both apply, Radar is the first row under the
        // services header.
        if (displayRadarSection) {
            // showRadarSection accepts exactly the statuses that getRadarMessage maps explicitly,
            // so its NONE branch is not reached from here.
            val radarMessage = getRadarMessage(context, radar?.radarStatus)
            // The information text is set only for a radarStatus of exactly 0; any other status,
            // or a null radar, gives an empty string. Both rows receive the same
            // isAlertAndRadarPresent value.
            items.add(
                BlockAlertRadar(
                    serviceType = ServiceType.RADAR,
                    serviceState = radarMessage.serviceState,
                    name = context.getString(R.string.myhome_services_radar),
                    status = radarMessage.message,
                    information = if (radar?.radarStatus == 0) context.getString(R.string.myhome_services_radar_information) else "",
                    isAlertAndRadarPresent = displayAlertSection && displayRadarSection
                )
            )
        }

        if (displayAlertSection) {
            // getAlertMessage checks the same status set as showAlertSection. This branch is
            // entered only when that check passed, so it always yields ACTIVE here.
            val alertMessage = getAlertMessage(context, alert?.alertStatus)
            items.add(
                BlockAlertRadar(
                    serviceType = ServiceType.ALERT,
                    serviceState = alertMessage.serviceState,
                    name = context.getString(R.string.myhome_services_alert),
                    status = alertMessage.message,
                    isAlertAndRadarPresent = displayAlertSection && displayRadarSection
                )
            )
        }

        return items
    }

    private fun createBlockAlertPromotion(context: Context, alertPromotionLink: Link): List<MyHomeItem> {
        val items = mutableListOf<MyHomeItem>()
        items.add(
            BlockHeader(
                title = context.getString(R.string.myhome_services_alert_promotion_title),
                isCardHeader = true,
                descriptionVisible = false
            )
        )
        // serviceType is fixed to ALERT; only the link varies with the input and the language.
        items.add(
            BlockAlertPromotion(
                serviceType = ServiceType.ALERT,
                description = context.getString(R.string.myhome_services_alert_promotion_description),
                linkLabel = context.getString(R.string.myhome_services_alert_promotion_link_label),
                link = alertPromotionLink.getUrl(context)
            )
        )
        return items
    }

    // =============================================================================================
    // FONCTIONS PRIVÉES D'AIDE
    // =============================================================================================

    private fun getGoalDetail(context: Context, linkTag: LinkTag): GoalDetail {
        // The result depends on the tag alone, and each of the four handled tags maps to string
        // resources. The else branch returns empty strings; buildMyHomeItemList never reaches it,
        // because it passes only these four tags.
        return when (linkTag) {
            LinkTag.BUY_FIRST_HOME -> GoalDetail(
                description = context.getString(R.string.myhome_current_goal_first_home_description),
                linkText = context.getString(R.string.myhome_current_goal_first_home_link_text),
                contentDescription = context.getString(R.string.myhome_current_goal_first_home_content_description),
            )
            LinkTag.BUY_SECOND_HOME -> GoalDetail(
                description = context.getString(R.string.myhome_current_goal_second_home_description),
                linkText = context.getString(R.string.myhome_current_goal_second_home_link_text),
                contentDescription = context.getString(R.string.myhome_current_goal_second_home_content_description),
            )
            LinkTag.MOVE_TO_NEW_HOME -> GoalDetail(
                description = context.getString(R.string.myhome_current_goal_change_home_description),
                linkText = context.getString(R.string.myhome_current_goal_change_home_link_text),
                contentDescription = context.getString(R.string.myhome_current_goal_change_home_content_description),
            )
            // The mortgage-application goal has no content-description resource and uses an empty
            // string.
            LinkTag.APPLY_FOR_MORTGAGE -> GoalDetail(
                description = context.getString(R.string.myhome_current_goal_mortgage_application_description),
                linkText = context.getString(R.string.myhome_current_goal_mortgage_application_link_text),
                contentDescription = "",
            )
            else -> GoalDetail("", "", "")
        }
    }

    /**
     * A null or empty amount gives the not-applicable amount text. Any other string is parsed with
     * BigDecimal(String), which throws NumberFormatException for text such as "12,50" or " ", and
     * nothing here catches it. Formatting then follows the context locale.
     */
    private fun formatAmount(context: Context, amount: String?): String =
        amount?.takeIf { it.isNotEmpty() }
            ?.let { NumberUtils.montantFormateur(context.getLocale(), BigDecimal(it)) }
            ?: context.getString(R.string.myhome_not_applicable_amount)

    /**
     * Unlike formatDate, there is no null or empty guard here. The raw value goes straight to
     * DateFormatter together with the language flag and "yyyyMMdd".
     */
    private fun formatMortgageDate(context: Context, date: String?): String =
        DateFormatter.formatDate(
            context,
            date,
            PrefsManager.isLangueFrancais(context),
            "yyyyMMdd"
        )

    private fun formatDate(context: Context, date: String?): String {
        // The French pattern puts the day before the month, the English one puts the month first
        // with a comma before the year; both spell out the month name.
        val pattern = if (PrefsManager.isLangueFrancais(context)) "d MMMM yyyy" else "MMMM d, yyyy"
        // Null or empty input returns "" without calling DateFormatter. Otherwise DateFormatter
        // receives "yyyyMMdd" and the chosen pattern, and its result passes through nbsp().
        return date?.takeIf { it.isNotEmpty() }
            ?.let { DateFormatter.formatDate(context, it, "yyyyMMdd", pattern).nbsp() }
            ?: ""
    }

    /**
     * Using in with a nullable Int means a null status matches nothing and hides the Alert
     * section. The set is rebuilt on each call.
     */
    private fun showAlertSection(alertStatus: Int?): Boolean =
        alertStatus in setOf(
            AlertStatus.ALARME_EAU.value,
            AlertStatus.ALARME_TEMPERATURE.value,
            AlertStatus.ALARME_HUMIDITE.value,
            AlertStatus.PROBLEME_DETECTEUR.value,
            AlertStatus.OK.value
        )

    /**
     * The same rule applies to Radar: exactly four statuses show the section, and getRadarMessage
     * later gives them different states.
     */
    private fun showRadarSection(radarStatus: Int?): Boolean =
        radarStatus in setOf(
            RadarStatus.ADHESION.value,
            RadarStatus.NO_EVENT.value,
            RadarStatus.ONGOING_EVENT.value,
            RadarStatus.NO_LOCATION.value
        )

    private fun getAlertMessage(context: Context, alertStatus: Int?): ServiceMessage =
        when {
            // Every listed status, whether an alarm, a detector problem or OK, maps to the same
            // ACTIVE state and text.
            alertStatus in setOf(
                AlertStatus.ALARME_EAU.value,
                AlertStatus.ALARME_TEMPERATURE.value,
                AlertStatus.ALARME_HUMIDITE.value,
                AlertStatus.PROBLEME_DETECTEUR.value,
                AlertStatus.OK.value
            ) -> ServiceMessage(
                ServiceState.ACTIVE,
                context.getString(R.string.myhome_services_alert_status_active)
            )

            else -> ServiceMessage(ServiceState.NONE, "")
        }

    /**
     * There are three outcomes: ADHESION gives NOT_SIGNED_UP, NO_EVENT and ONGOING_EVENT share
     * ACTIVE, and NO_LOCATION gives INACTIVE.
     */
    private fun getRadarMessage(context: Context, radarStatus: Int?): ServiceMessage =
        when (radarStatus) {
            RadarStatus.ADHESION.value -> ServiceMessage(
                ServiceState.NOT_SIGNED_UP,
                context.getString(R.string.myhome_services_radar_status_not_signed_up)
            )

            RadarStatus.NO_EVENT.value, RadarStatus.ONGOING_EVENT.value -> ServiceMessage(
                ServiceState.ACTIVE,
                context.getString(R.string.myhome_services_radar_status_active)
            )

            RadarStatus.NO_LOCATION.value -> ServiceMessage(
                ServiceState.INACTIVE,
                context.getString(R.string.myhome_services_radar_status_inactive)
            )

            else -> ServiceMessage(ServiceState.NONE, "")
        }

    /**
     * Each call reads the language preference, so URLs follow the setting at the time the list is
     * built. Any non-French setting picks urlEn.
     */
    private fun Link.getUrl(context: Context): String = if (PrefsManager.isLangueFrancais(context)) urlFr else urlEn

    /**
     * Instances are destructured by position in createBlockCurrentGoal, so the field order must
     * stay description, linkText, contentDescription. All three are Strings, so reordering would
     * swap texts without a compile error.
     */
    private data class GoalDetail(
        val description: String,
        val linkText: String,
        val contentDescription: String,
    )

    /**
     * Pairs a state with its display text so that both come from a single when branch.
     */
    private data class ServiceMessage(
        val serviceState: ServiceState,
        val message: String
    )
}
