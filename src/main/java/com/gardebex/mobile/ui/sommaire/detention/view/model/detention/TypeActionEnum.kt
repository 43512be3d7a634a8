/*
 * Lists the actions a summary section can offer, each tied to a title string, and converts between
 * them and outside values. Codes from incoming data become specific actions through
 * getTypeAction(String), each section type gets its global action through
 * getTypeAction(TypeSectionEnum), and getTypeSection goes the other way, turning a displayed title
 * back into a fixed section label. The global entries (COMPTE_ACTION, CREDIT_ACTION,
 * EPARGNE_ACTION, ASSURANCE_ACTION, LIFE_INSURANCE_ACTION) are reached only from section types,
 * never from codes.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.model.detention

import android.content.Context
import androidx.annotation.StringRes
import com.gardebex.mobile.R
import java.io.Serializable

enum class TypeActionEnum(@StringRes val resIdTitre: Int) : Serializable {

    COMPTE_ACTION(R.string.sommaire_adp_section_compte_action_titre_global),
    COMPTE_ACTION_OUVERTURE_COMPTE(R.string.sommaire_adp_section_compte_action_ouvrir_compte),
    COMPTE_ACTION_FERMETURE_COMPTE(R.string.sommaire_adp_section_compte_action_fermer_compte),

    CREDIT_ACTION(R.string.sommaire_adp_section_cartes_prets_mages_action_titre_global),
    CREDIT_ACTION_CARTE_CREDIT(R.string.sommaire_adp_section_cartes_prets_mages_action_obtenir_carte_credit),
    CREDIT_ACTION_PRET_HYPOTHECAIRE(R.string.sommaire_adp_section_cartes_prets_mages_action_obtenir_pret_hypothecaire),
    FINANCEMENT_ACCORD_D(R.string.sommaire_adp_section_cartes_prets_mages_action_financement_accord_d),
    FINANCEMENT_TPE(R.string.sommaire_ada_section_cartes_prets_mages_action_financement_tpe),

    EPARGNE_ACTION(R.string.sommaire_adp_section_epargne_placements_action_titre_global),
    EPARGNE_ACTION_OUVERTURE_COMPTE(R.string.sommaire_adp_section_epargne_placements_action_ouvrir_compte),
    EPARGNE_ACTION_OUVERTURE_COMPTE_CRCD(R.string.sommaire_adp_section_epargne_placements_action_ouvrir_compte_crcd),
    EPARGNE_ACTION_OUVERTURE_COMPTE_PGLM(R.string.sommaire_adp_section_epargne_placements_action_ouvrir_compte_pglm),

    ASSURANCE_ACTION(R.string.sommaire_adp_section_assurance_action_titre_global),
    LIFE_INSURANCE_ACTION(R.string.sommaire_adp_section_vie_sante_action_titre_global),

    EPARGNE_ACTION_OUVERTURE_OPERATIONS(R.string.sommaire_adp_section_compte_action_ouvrir_compte_epargne_operation),

    /**
     * Fallback for any code that getTypeAction(String) does not recognize, including null.
     */
    UNKNOWN(R.string.sommaire_section_compte_action_non_defini);

    companion object {

        /**
         * Matches the exact, case-sensitive code; for example "ouvrir_compte" gives
         * COMPTE_ACTION_OUVERTURE_COMPTE, while "Ouvrir_compte" or null give UNKNOWN.
         */
        fun getTypeAction(code: String?): TypeActionEnum {
            return when(code) {
                "ouvrir_compte" -> COMPTE_ACTION_OUVERTURE_COMPTE
                "fermer_compte" -> COMPTE_ACTION_FERMETURE_COMPTE
                "carte_credit" -> CREDIT_ACTION_CARTE_CREDIT
                "pret_hypothecaire" -> CREDIT_ACTION_PRET_HYPOTHECAIRE
                "financement_accordd" -> FINANCEMENT_ACCORD_D
                "financement_tpe" -> FINANCEMENT_TPE
                "ouvrir_compte_epargne" -> EPARGNE_ACTION_OUVERTURE_COMPTE
                "ouvrir_compte_crcd" -> EPARGNE_ACTION_OUVERTURE_COMPTE_CRCD
                "ouvrir_compte_pglm" -> EPARGNE_ACTION_OUVERTURE_COMPTE_PGLM
                "ouvrir_compte_epargne_operations" -> EPARGNE_ACTION_OUVERTURE_OPERATIONS
                else -> UNKNOWN
            }
        }

        /**
         * Has no else branch, so it must cover every TypeSectionEnum value; adding a section type
         * stops this from compiling until it gets an action here.
         */
        fun getTypeAction(type: TypeSectionEnum): TypeActionEnum = when(type) {
            TypeSectionEnum.SECTION_COMPTE -> COMPTE_ACTION
            TypeSectionEnum.SECTION_CREDIT -> CREDIT_ACTION
            TypeSectionEnum.SECTION_EPARGNE -> EPARGNE_ACTION
            TypeSectionEnum.SECTION_ASSURANCE -> ASSURANCE_ACTION
            TypeSectionEnum.SECTION_LIFE_INSURANCE -> LIFE_INSURANCE_ACTION
        }

        /**
         * Compares the title against each action's string resolved through the given context, so
         * it only matches text from the strings currently loaded; returns the label of the first
         * matching branch, or an empty string when nothing matches.
         */
        fun getTypeSection(context: Context, actionTitle: String): String {
            return when(actionTitle) {
                // Each entry except UNKNOWN is listed in one branch, with the specific actions
                // beside their global action, so a section's global title and its specific titles
                // all lead to the same label.
                context.getString(COMPTE_ACTION_OUVERTURE_COMPTE.resIdTitre),
                context.getString(COMPTE_ACTION.resIdTitre),
                context.getString(COMPTE_ACTION_FERMETURE_COMPTE.resIdTitre) -> "Compte epargne"
                context.getString(CREDIT_ACTION_CARTE_CREDIT.resIdTitre), context.getString(FINANCEMENT_TPE.resIdTitre),
                context.getString(CREDIT_ACTION.resIdTitre), context.getString(CREDIT_ACTION_PRET_HYPOTHECAIRE.resIdTitre),
                context.getString(FINANCEMENT_ACCORD_D.resIdTitre) -> "Cartes, prets et marges de credit"
                context.getString(EPARGNE_ACTION_OUVERTURE_COMPTE.resIdTitre), context.getString(EPARGNE_ACTION.resIdTitre),
                context.getString(EPARGNE_ACTION_OUVERTURE_COMPTE_CRCD.resIdTitre), context.getString(EPARGNE_ACTION_OUVERTURE_COMPTE_PGLM.resIdTitre),
                context.getString(EPARGNE_ACTION_OUVERTURE_OPERATIONS.resIdTitre) -> "Epargne et placements"
                // Insurance and life insurance titles share one label.
                context.getString(ASSURANCE_ACTION.resIdTitre), context.getString(LIFE_INSURANCE_ACTION.resIdTitre) -> "Assurances"
                else -> ""
            }
        }
    }
}
