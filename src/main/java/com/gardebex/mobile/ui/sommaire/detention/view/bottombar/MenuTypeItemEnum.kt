package com.gardebex.mobile.ui.sommaire.detention.view.bottombar

import androidx.annotation.DrawableRes
import com.gardebex.mobile.R

/**
 * Type of a summary menu item, found from the id of the function the server lists
 * (`FonctionMenuSommaire.id`), with the icon the bottom bar and the popup menu show for it.
 * "virement" and "autre" are the ids of the two groups MenuLogic builds itself.
 */
enum class MenuTypeItemEnum(val itemId: String?, @DrawableRes val resIconId: Int?) {
    VIREMENT("virement", R.drawable.dsd_ic_actions_contour_virer),
    AUTRE("autre", R.drawable.ic_menu_gardebex),
    VIRER("virer", R.drawable.dsd_ic_actions_contour_virer),
    VIRER_PERSONNE("virerPersonne", R.drawable.dsd_ic_actions_contour_virer),
    VIRER_INTERAC("virementInterac", R.drawable.dsd_ic_actions_contour_virer),
    PAYER("payer", R.drawable.dsd_ic_actions_contour_payer),
    GESTION_FACTURES("gestionFactures", R.drawable.dsd_ic_contenus_contour_factures),
    DEPOT_MOBILE("depotMobile", R.drawable.dsd_ic_contenus_contour_cheque),
    MESSAGE("message", R.drawable.dsd_ic_contenus_contour_courriel),
    OPERATION_A_SIGNER("operationASigner", R.drawable.dsd_ic_contenus_contour_courriel),
    OPERATION_EN_ATTENTE("operationEnAttente", R.drawable.dsd_ic_contenus_contour_temps),
    PROFIL_ET_PREFERENCES("profilEtPreferences", R.drawable.dsd_ic_contenus_contour_particuliers),
    PARAMETRES_SECURITE("parametresSecurite", R.drawable.dsd_ic_contenus_contour_protection),
    GESTION_RENSEIGNEMENTS_PERSONNELS("gestionRenseignementsPersonnels", R.drawable.dsd_ic_contenus_contour_particuliers),
    CONTACT_INFORMATION("coordonnees", R.drawable.dsd_ic_contenus_contour_courriel),
    PROFIL_ETUDIANT("profilEtudiant", R.drawable.dsd_ic_produits_contour_etudiants),
    DEPOT_DIRECT_ARC("depotDirectArc", R.drawable.dsd_ic_contenus_contour_depot),
    DEPOT_DIRECT_QC("depotDirectQc", R.drawable.dsd_ic_contenus_contour_depot),
    VIRTUAL_DOCUMENTS_SUBSCRIPTION("documentsVirtuels", R.drawable.dsd_ic_contenus_contour_ecran),
    RENDEZ_VOUS("rendezVous", R.drawable.dsd_ic_contenus_contour_conseiller_homme),
    MON_VOTE("monVote", R.drawable.ic_monvote),
    PROJET("projet", R.drawable.ic_mes_projets),
    MON_TOIT("monToit", R.drawable.dsd_ic_produits_contour_habitation),
    SCORE_CREDIT("scoreCredit", R.drawable.dsd_ic_produits_contour_cote_credit),
    DIVIDEND("ristourne", R.drawable.ic_ristourne),
    UNKNOWN(null, null);

    companion object {
        /**
         * UNKNOWN for a null id or an id no type has.
         */
        fun fromItemId(itemId: String?): MenuTypeItemEnum =
            values().firstOrNull { it.itemId != null && it.itemId == itemId } ?: UNKNOWN

        /**
         * Name of the MeltaTec context entered when the item of this type is opened from the
         * bottom bar, e.g. "SMD_MENU_PAYER".
         */
        fun meltaTecContextItemType(menuTypeItemEnum: MenuTypeItemEnum): String =
            "SMD_MENU_${menuTypeItemEnum.name}"
    }
}
