/*
 * Turns the server's list of available features into the summary navigation menu, with one builder
 * for ADP sessions and one for ADA sessions. Each builder sorts features by MenuTypeItemEnum into
 * fixed slots: the transfer container, pay, mobile deposit, message and the "autre" container.
 * Each feature goes through transformFonctionToMenuItem, which recurses into sub-menu sections.
 * Fixed rate and exchange entries are then added to Autre, slots with no url, children or sections
 * are dropped, and consolidateMenuSommaire collapses containers that hold a single child. Hidden
 * flags depend on the CombinedSession business site at call time, and the language-dependent URLs
 * are fixed when the object is first initialized.
 */
package com.gardebex.mobile.domain.sommaire

import android.content.Context
import android.net.Uri
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.util.Constants
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.data.model.sommaire.common.fonction.FonctionMenuSommaire
import com.gardebex.mobile.data.remote.offreenligne.sommaire.common.response.FonctionsDisponiblesReponse
import com.gardebex.mobile.ui.sommaire.detention.view.bottombar.MenuTypeItemEnum
import com.gardebex.mobile.ui.sommaire.detention.view.model.menu.MenuSection
import com.gardebex.mobile.ui.sommaire.detention.view.model.menu.MenuSommaire
import com.gardebex.mobile.ui.sommaire.detention.view.model.menu.MenuSommaireItem
import com.gardebex.mobile.ui.sommaire.detention.view.model.menu.MenuSommaireItemWithSubMenu
import com.gardebex.mobile.ui.util.TextResource
import com.gardebex.mobile.util.tryOrNull
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Process-wide singleton, so every field below is shared by all callers; it is a KoinComponent
 * only so that it can inject a Context.
 */
object MenuLogic : KoinComponent {

    /**
     * Id of the container that collects features with no dedicated slot, plus the rate and
     * exchange entries.
     */
    private const val ITEM_MORE_NAME = "autre"
    /**
     * Id of the container that collects transfer features; it has no url of its own, so it
     * survives only when it receives children.
     */
    private const val ITEM_VIREMENT_NAME = "virement"

    /**
     * Public mutable flags, urls and labels shared through this singleton; nothing in this object
     * reads them, and invalidatePlusMenuFunctions resets only part of them.
     */
    var directDepositArcFunctionAvailable = false
    var directDepositArcFunctionActive = false
    var directDepositQcFunctionAvailable = false
    var directDepositQcFunctionActive = false
    var contactInformationFunctionAvailable = false
    var contactInformationFunctionActive = false
    var pendingOperationFunctionAvailable = false
    var pendingOperationFunctionActive = false
    /**
     * The only nullable url in this group; invalidatePlusMenuFunctions leaves it and the other
     * pending-operation fields untouched.
     */
    var pendingOperationFunctionUrl: String? = null
    var securityParametersFunctionAvailable = false
    var securityParametersFunctionActive = false
    var profilEtudiantFunctionAvailable = false
    var profilEtudiantFunctionActive = false
    var monVoteFunctionAvailable = false
    var monVoteFunctionActive = false
    var rendezVousFunctionAvailable = false
    var rendezVousFunctionActive = false
    var directDepositArcFunctionUrl = ""
    var directDepositArcFunctionLabel = ""
    var directDepositQcFunctionUrl = ""
    var directDepositQcFunctionLabel = ""
    var contactInformationFunctionUrl = ""
    var contactInformationFunctionLabel = ""
    var securityParametersFunctionUrl = ""
    var securityParametersFunctionLabel = ""
    var profilEtudiantFunctionUrl = ""
    var profilEtudiantFunctionLabel = ""
    var monVoteFunctionUrl = ""
    var monVoteFunctionLabel = ""
    var rendezVousFunctionUrl = ""
    var rendezVousFunctionLabel = ""
    var rendezVousFunctionId = ""
    var profilGestionRenseignementsFunctionAvailable = false
    var profilGestionRenseignementsFunctionActive = false
    var profilGestionRenseignementsFunctionUrl = ""
    var profilGestionRenseignementsFunctionLabel = ""
    /**
     * These three urls are never cleared by invalidatePlusMenuFunctions.
     */
    var invoicePaymentUrl = ""
    var transferFundUrl = ""
    var virtualDocumentsSubscriptionUrl = ""

    /**
     * Resolved lazily, but the isFr initializer below touches it during object initialization, so
     * Koin must already provide a Context when MenuLogic is first accessed.
     */
    private val context: Context by inject()
    /**
     * Read once per process, so a later language change does not update tauxUrl or devisesUrl. It
     * must stay declared above them: a Boolean read before its initializer runs is still false,
     * which would select the English pages.
     */
    private val isFr = PrefsManager.isLangueFrancais(context)

    /**
     * Null for any flavor other than Gardebex. The "taux" and "devises" entries are still added
     * with that null url.
     */
    private var tauxUrl: String? = when {
        // The French page when the saved language is French, otherwise the English one.
        Constants.IS_FLAVOR_GARDEBEX && isFr -> "https://www.bank.example/mobile/applications/taux/index.jsp"
        Constants.IS_FLAVOR_GARDEBEX && !isFr -> "https://www.bank.example/ca/mobile/applications/rates/index.jsp"
        else -> null
    }

    /**
     * Uses the same flavor and language choice as tauxUrl; null outside the Gardebex flavor.
     */
    private var devisesUrl: String? = when {
        Constants.IS_FLAVOR_GARDEBEX && isFr -> "https://www.bank.example/taux-rendement/taux-change/index.jsp"
        Constants.IS_FLAVOR_GARDEBEX && !isFr -> "https://www.bank.example/ca/rates-returns/exchange-rates/index.jsp"
        else -> null
    }

    /**
     * Mutates the list in place and returns that same list. Example: [A, MON_VOTE, B] becomes [A,
     * B, MON_VOTE]; a list without a matching item is returned unchanged.
     */
    private fun moveLast(
        menuItems: MutableList<MenuSommaireItem>,
        menuTypeItemEnum: MenuTypeItemEnum,
    ): MutableList<MenuSommaireItem> {
        val menuItem = menuItems.indexOfFirst {
            MenuTypeItemEnum.fromItemId(it.id) == menuTypeItemEnum
        }

        // A result of -1 means there is no match, and nothing moves.
        if (menuItem >= 0) {
            val item = menuItems[menuItem]
            menuItems.remove(item)
            menuItems.add(item)
        }

        return menuItems
    }

    /**
     * A null response, or a null featuresList, still produces a menu: the transfer container is
     * dropped for lack of children, and Autre holds only the rate and exchange entries.
     */
    fun transformMenuSommaireADP(fonctionsDisponiblesReponseADP: FonctionsDisponiblesReponse?): MenuSommaire {
        val menuSommaire = MenuSommaire()

        // Only the two containers start non-null; pay, message and deposit exist only if the
        // response contains a matching feature.
        var menuVirement: MenuSommaireItem? = createTransferMenuItem()
        var menuAutre: MenuSommaireItem? = createMoreMenuItem()
        var menuPayer: MenuSommaireItem? = null
        var menuMessage: MenuSommaireItem? = null
        var menuDepotMobile: MenuSommaireItem? = null

        // Features are handled in response order; a later PAYER or MESSAGE replaces an earlier
        // one, while container slots accumulate every match.
        fonctionsDisponiblesReponseADP?.featuresList?.forEach { menuItem ->
            when (MenuTypeItemEnum.fromItemId(menuItem.id)) {
                // In ADP, all three transfer types join the transfer container; ADA sends
                // VIRER_PERSONNE to Autre instead.
                MenuTypeItemEnum.VIRER,
                MenuTypeItemEnum.VIRER_PERSONNE,
                MenuTypeItemEnum.VIRER_INTERAC
                -> menuVirement?.addSubItems(*transformFeaturesToMenuItems(menuItem))
                // Unlike the containers, this slot holds a single item, so a repeated PAYER keeps
                // only the last one.
                MenuTypeItemEnum.PAYER -> menuPayer = transformFonctionToMenuItem(menuItem)
                MenuTypeItemEnum.MESSAGE -> menuMessage = transformFonctionToMenuItem(menuItem)
                // The server url is ignored and replaced by a fixed in-app deep link, the badge is
                // cleared, and isHidden keeps its default. Because the url is never empty, this
                // slot always survives ajouterFonctionDansMenu once the feature is present.
                MenuTypeItemEnum.DEPOT_MOBILE -> menuDepotMobile = MenuSommaireItem(
                    id = menuItem.id,
                    libelle = TextResource.fromString(menuItem.libelle.orEmpty()),
                    libelleAccessibilite = menuItem.libelleAccessibilite,
                    url = "smdesj://rdc",
                    badge = null,
                    description = menuItem.description,
                    isEnabled = menuItem.isEnabled,
                )
                else -> menuAutre?.addSubItems(*transformFeaturesToMenuItems(menuItem))
            }
        }

        // Add hardcoded items to "Autre" list
        menuAutre?.run {
            // Added after the loop, so they always come after the server-provided entries and give
            // Autre at least two children; consolidateMenuSommaire therefore never collapses it.
            addSubItems(
                MenuSommaireItem(
                    id = "taux",
                    libelle = TextResource.fromResource(R.string.taux),
                    url = tauxUrl
                )
            )
            addSubItems(
                MenuSommaireItem(
                    id = "devises",
                    libelle = TextResource.fromResource(R.string.devises),
                    url = devisesUrl
                )
            )
        }

        // Runs after the rate entries are added, so the RENDEZ_VOUS entry, if present, is placed
        // ahead of them too.
        moveContactFirst(menuAutre)

        // Put the menu items in the order we want to display them
        ajouterFonctionDansMenu(menuSommaire, menuVirement)
        // The call order sets the display order; slots that are null, or have no url and no
        // children, are skipped without leaving a gap.
        ajouterFonctionDansMenu(menuSommaire, menuPayer)
        ajouterFonctionDansMenu(menuSommaire, menuDepotMobile)
        ajouterFonctionDansMenu(menuSommaire, menuMessage)
        ajouterFonctionDansMenu(menuSommaire, menuAutre)

        // Example: with a single VIRER_INTERAC feature, the transfer container collapses into that
        // feature's item, labelled with the transfer string.
        return consolidateMenuSommaire(menuSommaire)
    }

    /**
     * Same flow as the ADP builder, with a different feature mapping, profile additions, and
     * MON_VOTE moved last instead of the RENDEZ_VOUS entry moved first.
     */
    fun transformMenuSommaireADA(fonctionsDisponiblesReponseADA: FonctionsDisponiblesReponse?): MenuSommaire {
        val menuSommaire = MenuSommaire()

        var menuVirement: MenuSommaireItem? = createTransferMenuItem()
        var menuAutre: MenuSommaireItem? = createMoreMenuItem()
        var menuPayer: MenuSommaireItem? = null
        var menuMessage: MenuSommaireItem? = null
        var menuDepotMobile: MenuSommaireItem? = null

        // A null response or list leaves Autre with the rate and exchange entries only; the
        // profile step then finds nothing to extend.
        fonctionsDisponiblesReponseADA?.featuresList?.forEach { menuItem ->
            when (MenuTypeItemEnum.fromItemId(menuItem.id)) {
                MenuTypeItemEnum.VIRER,
                MenuTypeItemEnum.VIRER_INTERAC
                -> {
                    menuVirement?.addSubItems(*transformFeaturesToMenuItems(menuItem))
                }
                // Both types fill the same single slot, so whichever comes last in the response
                // wins.
                MenuTypeItemEnum.PAYER,
                MenuTypeItemEnum.GESTION_FACTURES
                -> {
                    menuPayer = transformFonctionToMenuItem(menuItem)
                }
                // In ADA, the message slot is filled by OPERATION_A_SIGNER, and a MESSAGE feature
                // falls through to Autre.
                MenuTypeItemEnum.OPERATION_A_SIGNER -> {
                    menuMessage = transformFonctionToMenuItem(menuItem)
                }
                // Unlike ADP, the server url is kept, so an empty url drops this slot in
                // ajouterFonctionDansMenu.
                MenuTypeItemEnum.DEPOT_MOBILE -> {
                    menuDepotMobile = transformFonctionToMenuItem(menuItem)
                }
                else -> {
                    menuAutre?.addSubItems(*transformFeaturesToMenuItems(menuItem))
                }
            }
        }

        // Add cookie consent and biometrics options to the first section of "Profil et preferences"
        menuAutre?.subItems?.firstOrNull {
            // Nothing is added if Autre holds no PROFIL_ET_PREFERENCES item. The cast and
            // sections.first() below also require that item to be a sub menu with at least one
            // section.
            MenuTypeItemEnum.fromItemId(it.id) == MenuTypeItemEnum.PROFIL_ET_PREFERENCES
        }?.let {
            (it as MenuSommaireItemWithSubMenu).sections.first().run {
                // The cookie consent entry exists only in the Gardebex flavor. The biometrics
                // entry is added for every flavor.
                if (Constants.IS_FLAVOR_GARDEBEX) {
                    // Appended after the section's server-provided features, so these entries
                    // appear at the end of the first section.
                    addFeatures(
                        MenuSommaireItem(
                            id = "cookies_configuration_ada",
                            libelle = TextResource.fromResource(R.string.profil_section_cookie_consent),
                            url = "smdesj://consentementPreferences?useDsdTheme=false"
                        )
                    )
                }

                // Appended after the cookie entry when that entry exists, so biometrics comes last
                // in the section.
                addFeatures(
                    MenuSommaireItem(
                        id = "configuration_ada_biometrie",
                        libelle = TextResource.fromResource(R.string.profil_section_biometrie),
                        url = "smdesj://configurationBiometrie"
                    )
                )
            }
        }

        // menuAutre is always non-null here, so the assertion holds. The cast only succeeds if
        // subItems is a mutable list at runtime; otherwise moveLast or the adds below throw.
        val menuAutreSubItem = moveLast(menuAutre?.subItems!! as MutableList<MenuSommaireItem>, MenuTypeItemEnum.MON_VOTE)
        // Appended after moveLast, so the order ends [..., MON_VOTE, taux, devises].
        menuAutreSubItem.add(
            MenuSommaireItem(
                id = "taux",
                libelle = TextResource.fromResource(R.string.taux),
                url = tauxUrl,
            )
        )
        menuAutreSubItem.add(
            MenuSommaireItem(
                id = "devises",
                libelle = TextResource.fromResource(R.string.devises),
                url = devisesUrl,
            )
        )

        // Put the menu items in the order we want to display them
        ajouterFonctionDansMenu(menuSommaire, menuVirement)
        // Same display order as the ADP builder.
        ajouterFonctionDansMenu(menuSommaire, menuPayer)
        ajouterFonctionDansMenu(menuSommaire, menuDepotMobile)
        ajouterFonctionDansMenu(menuSommaire, menuMessage)
        ajouterFonctionDansMenu(menuSommaire, menuAutre)

        // Same consolidation as the ADP builder; Autre always has at least two children here, so
        // it keeps its own label.
        return consolidateMenuSommaire(menuSommaire)
    }

    /**
     * The search uses the RENDEZ_VOUS type, whatever the method name suggests. Like moveLast, this
     * relies on subItems being mutable at runtime.
     */
    private fun moveContactFirst(autre: MenuSommaireItem?) {
        val contactInfoIndex =
            autre?.subItems?.indexOfFirst { MenuTypeItemEnum.fromItemId(it.id) == MenuTypeItemEnum.RENDEZ_VOUS }

        // Both null checks and the index check are needed: a missing Autre, missing subItems or no
        // match (-1) leaves the list untouched.
        if (autre != null && contactInfoIndex != null && contactInfoIndex >= 0) {
            val contactInfoItem = autre.subItems[contactInfoIndex]
            (autre.subItems as MutableList<MenuSommaireItem>).remove(contactInfoItem)
            (autre.subItems as MutableList<MenuSommaireItem>).add(0, contactInfoItem)
        }
    }

    /**
     * A fresh instance on every call, so sub items added in one build never leak into the next.
     */
    private fun createTransferMenuItem(): MenuSommaireItem {
        return MenuSommaireItem(
            id = ITEM_VIREMENT_NAME,
            libelle = TextResource.fromResource(R.string.sommaire_naviguation_virer)
        )
    }

    /**
     * Also created fresh per build, for the same reason as the transfer item.
     */
    private fun createMoreMenuItem(): MenuSommaireItem {
        return MenuSommaireItem(
            id = ITEM_MORE_NAME,
            libelle = TextResource.fromResource(R.string.sommaire_naviguation_autre)
        )
    }

    /**
     * Sub menus keep their sections; other features become plain items,
     * hidden when their type is in the list below.
     */
    private fun transformFonctionToMenuItem(fonctionMenuSommaire: FonctionMenuSommaire): MenuSommaireItem {
        // Any type other than SUB_MENU, including unknown values, takes the plain-item branch.
        return when (fonctionMenuSommaire.type) {
            // Sub-menu items get no url, badge or isHidden value; they still pass
            // ajouterFonctionDansMenu because of their type.
            FonctionMenuSommaire.Type.SUB_MENU -> MenuSommaireItemWithSubMenu(
                id = fonctionMenuSommaire.id,
                libelle = TextResource.fromString(fonctionMenuSommaire.libelle.orEmpty()),
                isEnabled = fonctionMenuSommaire.isEnabled,
                sections = fonctionMenuSommaire.sections.map { fonctionSection ->
                    MenuSection(
                        label = fonctionSection.label.orEmpty()
                    ).apply {
                        // Recursion through transformFeaturesToMenuItems, so nested sub menus
                        // become nested MenuSommaireItemWithSubMenu instances.
                        addFeatures(*transformFeaturesToMenuItems(*fonctionSection.subFeatures.toTypedArray()))
                    }
                }
            )
            else -> {
                // Computed once and used both for the hiding check and for the MON_TOIT query
                // parameter in getFeatureUri.
                val menuType = MenuTypeItemEnum.fromItemId(fonctionMenuSommaire.id)
                // Rebuilt on every call because its contents depend on the current session's
                // business site.
                val displayedMenuItems = mutableListOf(
                    MenuTypeItemEnum.DIVIDEND,
                    MenuTypeItemEnum.PROJET,
                    MenuTypeItemEnum.MON_TOIT,
                    MenuTypeItemEnum.CONTACT_INFORMATION,
                    MenuTypeItemEnum.DEPOT_DIRECT_QC,
                    MenuTypeItemEnum.DEPOT_DIRECT_ARC,
                    MenuTypeItemEnum.SCORE_CREDIT,
                    MenuTypeItemEnum.PARAMETRES_SECURITE,
                    MenuTypeItemEnum.PROFIL_ETUDIANT,
                    MenuTypeItemEnum.GESTION_RENSEIGNEMENTS_PERSONNELS,
                    MenuTypeItemEnum.VIRTUAL_DOCUMENTS_SUBSCRIPTION,
                )

                // Reads the live session rather than which builder is running, so the result
                // depends on CombinedSession being set for the right site before building.
                if (CombinedSession.userInfo.businessSite == BusinessSite.ADP) {
                    displayedMenuItems.add(MenuTypeItemEnum.MON_VOTE)
                }
                // Example: in an ADA session, a RENDEZ_VOUS feature gets isHidden = true, while in
                // an ADP session it stays visible.
                if (CombinedSession.userInfo.businessSite == BusinessSite.ADA) {
                    displayedMenuItems.add(MenuTypeItemEnum.RENDEZ_VOUS)
                }

                // isHidden is true exactly when the type is in the list above.
                MenuSommaireItem(
                    id = fonctionMenuSommaire.id,
                    libelle = TextResource.fromString(fonctionMenuSommaire.libelle.orEmpty()),
                    libelleAccessibilite = fonctionMenuSommaire.libelleAccessibilite,
                    url = getFeatureUri(fonctionMenuSommaire.url, menuType),
                    badge = fonctionMenuSommaire.badge,
                    description = fonctionMenuSommaire.description,
                    isEnabled = fonctionMenuSommaire.isEnabled,
                    isHidden = menuType in displayedMenuItems,
                )
            }
        }
    }

    /**
     * Gives top-level entries a fixed label, so server-provided libelles apply only to types
     * outside these cases.
     */
    private fun buildMenuItemCustomLibelle(item: MenuSommaireItem): TextResource {
        return when (MenuTypeItemEnum.fromItemId(item.id)) {
            MenuTypeItemEnum.VIRER,
            MenuTypeItemEnum.VIRER_PERSONNE,
            MenuTypeItemEnum.VIRER_INTERAC -> {
                TextResource.fromResource(R.string.sommaire_naviguation_virer)
            }
            MenuTypeItemEnum.DEPOT_MOBILE -> {
                TextResource.fromResource(R.string.sommaire_navigation_deposit)
            }
            // Items whose id maps to UNKNOWN end up with an empty label at top level.
            MenuTypeItemEnum.UNKNOWN -> {
                TextResource.EMPTY
            }
            else -> item.libelle
        }
    }

    /**
     * The vararg lets callers spread one feature or a whole section list; the output order matches
     * the input order.
     */
    private fun transformFeaturesToMenuItems(vararg features: FonctionMenuSommaire): Array<MenuSommaireItem> {
        return features
            .map { transformFonctionToMenuItem(it) }
            .toTypedArray()
    }

    /**
     * An item is kept if it has a non-empty url, at least one child, or is a sub menu. Example: a
     * transfer container with no children has no url and is dropped.
     */
    private fun ajouterFonctionDansMenu(
        menuSommaire: MenuSommaire,
        menuItem: MenuSommaireItem?
    ) {
        menuItem
            ?.takeIf {
                !it.url.isNullOrEmpty() || it.subItems.isNotEmpty() || it is MenuSommaireItemWithSubMenu
            }?.let {
                menuSommaire.addItems(it)
            }
    }

    /**
     * tryOrNull wraps the parse; when it returns null, the item gets a null url.
     */
    private fun getFeatureUri(url: String?, menuType: MenuTypeItemEnum): String? {
        return tryOrNull { Uri.parse(url) }
            ?.let {
                when (menuType) {
                    // Uri.Builder appends with "?" or "&" as needed; for example, "a/b" becomes
                    // "a/b?parcours=smd-montoit".
                    MenuTypeItemEnum.MON_TOIT -> it.buildUpon().appendQueryParameter("parcours", "smd-montoit").build()
                    else -> it
                }
            }
            ?.toString()
    }

    /**
     * Works on copies in a new MenuSommaire; only top-level items are examined, and their children
     * are not consolidated further.
     */
    private fun consolidateMenuSommaire(menuSommaire: MenuSommaire?): MenuSommaire {
        val consolidatedMenuSommaire = MenuSommaire()
        menuSommaire?.items?.forEach { menuSommaireItem ->
            val item = when (menuSommaireItem.subItems.size) {
                // A childless item is rebuilt as a plain MenuSommaireItem with the same fields and
                // a custom label.
                0 -> {
                    // Case 1 : When item has no subItems, set the libelle to custom name
                    MenuSommaireItem(
                        id = menuSommaireItem.id,
                        libelle = buildMenuItemCustomLibelle(menuSommaireItem),
                        libelleAccessibilite = menuSommaireItem.libelleAccessibilite,
                        url = menuSommaireItem.url,
                        badge = menuSommaireItem.badge,
                        description = menuSommaireItem.description,
                        isEnabled = menuSommaireItem.isEnabled,
                        isHidden = menuSommaireItem.isHidden,
                    )
                }
                // Example: a transfer container whose only child is VIRER becomes that child,
                // carrying the child's id, url and flags under the transfer label.
                1 -> {
                    // Case 2 : When item has one subItem, consolidate the subItem
                    // Consider the data from the subItem except for
                    // the libelle which will be set to custom name
                    MenuSommaireItem(
                        id = menuSommaireItem.subItems[0].id,
                        libelle = buildMenuItemCustomLibelle(menuSommaireItem.subItems[0]),
                        libelleAccessibilite = menuSommaireItem.subItems[0].libelleAccessibilite,
                        url = menuSommaireItem.subItems[0].url,
                        badge = menuSommaireItem.subItems[0].badge,
                        description = menuSommaireItem.subItems[0].description,
                        isEnabled = menuSommaireItem.subItems[0].isEnabled,
                        isHidden = menuSommaireItem.subItems[0].isHidden,
                    )
                }
                else -> {
                    // Case 3 : When item has more than one subItem default
                    menuSommaireItem
                }
            }
            // Items keep their original order; none is removed at this step.
            consolidatedMenuSommaire.addItems(item)
        }
        return consolidatedMenuSommaire
    }

    /**
     * Resets the contact, direct deposit, security, student profile and personal information
     * groups, and only the active flag, label, id and url of the rendez-vous group.
     * rendezVousFunctionAvailable, the pending-operation and mon-vote fields, and the last three
     * urls keep their values.
     */
    fun invalidatePlusMenuFunctions() {
        contactInformationFunctionAvailable = false
        contactInformationFunctionActive = false
        contactInformationFunctionUrl = ""
        contactInformationFunctionLabel = ""
        directDepositArcFunctionAvailable = false
        directDepositArcFunctionActive = false
        directDepositArcFunctionUrl = ""
        directDepositArcFunctionLabel = ""
        directDepositQcFunctionAvailable = false
        directDepositQcFunctionActive = false
        directDepositQcFunctionUrl = ""
        directDepositQcFunctionLabel = ""
        securityParametersFunctionAvailable = false
        securityParametersFunctionActive = false
        securityParametersFunctionUrl = ""
        securityParametersFunctionLabel = ""
        profilEtudiantFunctionAvailable = false
        profilEtudiantFunctionActive = false
        profilEtudiantFunctionUrl = ""
        profilEtudiantFunctionLabel = ""
        profilGestionRenseignementsFunctionAvailable = false
        profilGestionRenseignementsFunctionActive = false
        profilGestionRenseignementsFunctionUrl = ""
        profilGestionRenseignementsFunctionLabel = ""
        // This group resets its active flag, label, id and url, but not
        // rendezVousFunctionAvailable.
        rendezVousFunctionActive = false
        rendezVousFunctionLabel = ""
        rendezVousFunctionId = ""
        rendezVousFunctionUrl = ""
    }

}
