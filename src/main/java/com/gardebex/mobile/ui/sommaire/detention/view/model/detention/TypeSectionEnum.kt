/*
 * Describes the summary screen's sections, each with separate ADP and ADA title strings, a
 * background and tint colour, a button icon and analytics labels, so one section value drives both
 * variants.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.model.detention

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.gardebex.mobile.R

/**
 * The two resIdAnalytic fields hold literal label text, not resource ids; the ADA one is nullable
 * and the insurance sections set it to null, so any ADA analytics use needs a null check.
 */
enum class TypeSectionEnum (
                            val resIdTitreADP: Int,
                            val resIdTitreADA: Int,
                            @ColorRes val resIdColor: Int,
                            @ColorRes val resIdTintColor: Int,
                            @DrawableRes val resIdIconButton: Int,
                            val resIdAnalyticADP: String,
                            val resIdAnalyticADA: String?) {

    SECTION_COMPTE(resIdTitreADP = R.string.sommaire_adp_section_compte_titre,
            resIdTitreADA = R.string.sommaire_ada_section_compte_titre,
            resIdColor = R.color.dsd_confirmation_4,
            resIdTintColor = R.color.sommaire_section_compte_tint,
            resIdIconButton = R.drawable.dsd_ic_produits_contour_compte_operations,
            resIdAnalyticADP = "Compte epargne",
            resIdAnalyticADA = "Compte epargne"),
    /**
     * ADP and ADA labels differ here and for SECTION_EPARGNE, while SECTION_COMPTE sends the same
     * label for both.
     */
    SECTION_CREDIT (resIdTitreADP = R.string.sommaire_adp_section_cartes_prets_mages_titre,
            resIdTitreADA = R.string.sommaire_ada_section_cartes_prets_marges_titre,
            resIdColor = R.color.dsd_confirmation_4,
            resIdTintColor = R.color.sommaire_section_credit_tint,
            resIdIconButton = R.drawable.dsd_ic_produits_contour_carte_credit,
            resIdAnalyticADP = "Cartes, prets et marges de credit",
            resIdAnalyticADA = "Financement et cartes de credit"),
    SECTION_EPARGNE(resIdTitreADP = R.string.sommaire_adp_section_epargne_placements_titre,
            resIdTitreADA = R.string.sommaire_ada_section_epargne_placements_titre,
            resIdColor = R.color.dsd_confirmation_4,
            resIdTintColor = R.color.sommaire_section_epargne_tint,
            resIdIconButton = R.drawable.dsd_ic_produits_contour_placements,
            resIdAnalyticADP = "Epargne et placements",
            resIdAnalyticADA = "Investissement et placements"),
    /**
     * resIdIconButton is 0, so this section has no button icon to load from this field.
     */
    SECTION_ASSURANCE(resIdTitreADP = R.string.sommaire_adp_section_assurance_titre,
            resIdTitreADA = R.string.sommaire_ada_section_assurance_titre,
            resIdColor = R.color.sommaire_section_assurance,
            resIdTintColor = R.color.sommaire_section_assurance_tint,
            resIdIconButton = 0,
            resIdAnalyticADP = "Assurances auto et habitation",
            resIdAnalyticADA = null),

    /**
     * Colour, tint and icon are all 0 here, and the ADA title reuses the general insurance title
     * string, so only the ADP title and label are specific to life insurance.
     */
    SECTION_LIFE_INSURANCE(resIdTitreADP = R.string.sommaire_adp_life_insurance_title,
            resIdTitreADA = R.string.sommaire_ada_section_assurance_titre,
            resIdColor = 0,
            resIdTintColor = 0,
            resIdIconButton = 0,
            resIdAnalyticADP = "Assurance vie et santé",
            resIdAnalyticADA = null)
}
