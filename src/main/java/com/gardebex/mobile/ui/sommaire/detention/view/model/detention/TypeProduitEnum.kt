/*
 * Maps product codes received as strings to a fixed set of product types, each carrying two
 * drawable icon ids, one for the ADP variant and one for the ADA variant. getTypeProduit is the
 * entry point: it matches the code exactly and falls back to UNKNOWN, whose icons are both the
 * generic etiquette drawable. A lookup therefore always yields a constant, and every constant has
 * icons to show except the two property types, whose ids are 0.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.model.detention

import androidx.annotation.DrawableRes
import com.gardebex.mobile.R

import java.io.Serializable

/**
 * Each constant pairs a DrawableRes id for ADP with one for ADA, and the two are set
 * independently, so code showing an icon must read the field for the variant it renders rather
 * than assume they match.
 */
enum class TypeProduitEnum(
        @DrawableRes val resIconADPId: Int,
        @DrawableRes val resIconADAId: Int
) : Serializable {
    EOP(resIconADPId = R.drawable.dsd_ic_produits_contour_compte_operations,
            resIconADAId = R.drawable.dsd_ic_produits_contour_compte_operations),
    ES(resIconADPId = R.drawable.dsd_ic_produits_contour_compte_epargne,
            resIconADAId = R.drawable.dsd_ic_produits_contour_compte_epargne),
    MC(resIconADPId = R.drawable.dsd_ic_produits_contour_marges_credit,
            resIconADAId = R.drawable.dsd_ic_produits_contour_marges_credit),
    /**
     * ET differs by variant: ADP shows the term-savings icon, ADA the entreprises content icon.
     */
    ET(resIconADPId = R.drawable.dsd_ic_produits_contour_epargne_a_terme,
            resIconADAId = R.drawable.dsd_ic_contenus_contour_entreprises),
    ET_CHR(resIconADPId = R.drawable.dsd_ic_produits_contour_compte_en_ligne,
            resIconADAId = R.drawable.dsd_ic_contenus_contour_etiquette),
    /**
     * INTER_INSTITUTION is the only constant whose ADA icon, ic_produit_generique_out, is outside
     * the dsd_ drawable set.
     */
    INTER_INSTITUTION(resIconADPId = R.drawable.dsd_ic_produits_contour_interinstitutions,
            resIconADAId = R.drawable.ic_produit_generique_out),
    PRET_HYPOTHECAIRE(resIconADPId = R.drawable.dsd_ic_produits_contour_habitation,
            resIconADAId = R.drawable.dsd_ic_contenus_contour_etiquette),
    PRET_PERSONNEL(resIconADPId = R.drawable.dsd_ic_produits_contour_pret,
            resIconADAId = R.drawable.dsd_ic_contenus_contour_etiquette),
    PLACEMENT_STRATEGIQUE(resIconADPId = R.drawable.dsd_ic_produits_contour_placements,
            resIconADAId = R.drawable.dsd_ic_contenus_contour_etiquette),
    DISNAT_VMD(resIconADPId = R.drawable.dsd_ic_produitsdisnat_contour_aire,
            resIconADAId = R.drawable.dsd_ic_contenus_contour_etiquette),
    CARTE_PREPAYEE(resIconADPId = R.drawable.dsd_ic_produits_contour_carte_prepayee,
            resIconADAId = R.drawable.dsd_ic_contenus_contour_etiquette),
    /**
     * CP and CC reuse the icons of CARTE_PREPAYEE and CARTE_CREDIT, and getTypeProduit maps the
     * codes "CP" and "CC" to those longer constants, not to these.
     */
    CP(resIconADPId = R.drawable.dsd_ic_produits_contour_carte_prepayee,
            resIconADAId = R.drawable.dsd_ic_contenus_contour_etiquette),
    CARTE_CREDIT(resIconADPId = R.drawable.dsd_ic_produits_contour_carte_credit,
            resIconADAId = R.drawable.dsd_ic_contenus_contour_etiquette),
    CC(resIconADPId = R.drawable.dsd_ic_produits_contour_carte_credit,
            resIconADAId = R.drawable.dsd_ic_contenus_contour_etiquette),
    PLAN_ACCORDD(resIconADPId = R.drawable.dsd_ic_produits_contour_accordd,
            resIconADAId = R.drawable.dsd_ic_contenus_contour_etiquette),
    FONDS(resIconADPId = R.drawable.dsd_ic_produits_contour_fonds_gardebex,
            resIconADAId = R.drawable.dsd_ic_contenus_contour_etiquette),
    PART_PERMANENTES(resIconADPId = R.drawable.dsd_ic_produits_contour_parts_permanentes,
            resIconADAId = R.drawable.dsd_ic_contenus_contour_etiquette),
    CAPITAL_REGIONAL(resIconADPId = R.drawable.dsd_ic_produits_contour_capital_regional,
            resIconADAId = R.drawable.dsd_ic_contenus_contour_etiquette),
    CAPITAL_SOCIAL(resIconADPId = R.drawable.dsd_ic_produits_contour_parts_qualification,
            resIconADAId = R.drawable.dsd_ic_contenus_contour_etiquette),
    PART_RISTOURNE(resIconADPId = R.drawable.dsd_ic_produits_contour_ristournes,
            resIconADAId = R.drawable.dsd_ic_contenus_contour_etiquette),
    INTER_INSTITUTION_CB(resIconADPId = R.drawable.dsd_ic_produits_contour_interinstitutions,
            resIconADAId = R.drawable.dsd_ic_contenus_contour_etiquette),
    /**
     * From here the pattern flips: CCD and the following codes through CS use the generic
     * etiquette icon for ADP and a product-specific icon for ADA, the reverse of the entries
     * above.
     */
    CCD(resIconADPId = R.drawable.dsd_ic_contenus_contour_etiquette,
            resIconADAId = R.drawable.dsd_ic_produits_contour_carte_credit),

    PGLMET(resIconADPId = R.drawable.dsd_ic_contenus_contour_etiquette, resIconADAId = R.drawable.dsd_ic_produits_contour_compte_en_ligne),

    FCC(resIconADPId = R.drawable.dsd_ic_contenus_contour_etiquette,
            resIconADAId = R.drawable.dsd_ic_produits_contour_carte_credit),
    FCCD(resIconADPId = R.drawable.dsd_ic_contenus_contour_etiquette,
            resIconADAId = R.drawable.dsd_ic_produits_contour_pret),
    FACD(resIconADPId = R.drawable.dsd_ic_contenus_contour_etiquette,
            resIconADAId = R.drawable.dsd_ic_produits_contour_accordd),
    PR(resIconADPId = R.drawable.dsd_ic_contenus_contour_etiquette,
            resIconADAId = R.drawable.dsd_ic_produits_contour_marges_credit),
    CB(resIconADPId = R.drawable.dsd_ic_contenus_contour_etiquette,
            resIconADAId = R.drawable.dsd_ic_contenus_contour_entreprises),
    CS( resIconADPId = R.drawable.dsd_ic_contenus_contour_etiquette,
            resIconADAId = R.drawable.dsd_ic_produits_contour_parts_qualification),



    /**
     * Both icon ids are 0, which is never a valid Android resource id, so these fields must not be
     * passed to a drawable loader for the types returned for "AUTO" and "HABITATION".
     */
    BIEN_AUTO(resIconADPId = 0, resIconADAId = 0),
    BIEN_HABITATION(resIconADPId = 0, resIconADAId = 0),
    /**
     * Fallback returned by getTypeProduit for any unrecognised code; both variants show the
     * generic etiquette icon.
     */
    UNKNOWN(resIconADPId = R.drawable.dsd_ic_contenus_contour_etiquette, resIconADAId = R.drawable.dsd_ic_contenus_contour_etiquette);

    companion object {
        /**
         * Case-sensitive exact match on the code string. Most codes map to the constant of the
         * same name, but "HABITATION" and "AUTO" give BIEN_HABITATION and BIEN_AUTO, and "CC" and
         * "CP" give CARTE_CREDIT and CARTE_PREPAYEE. Anything else, for example "cc" or "EOP "
         * with a trailing space, returns UNKNOWN instead of throwing as valueOf would.
         */
        fun getTypeProduit(s: String): TypeProduitEnum = when (s) {
            "PGLMET" -> PGLMET
            "CARTE_PREPAYEE" -> CARTE_PREPAYEE
            "PRET_HYPOTHECAIRE" -> PRET_HYPOTHECAIRE
            "HABITATION" -> BIEN_HABITATION
            "CARTE_CREDIT" -> CARTE_CREDIT
            "PART_PERMANENTES" -> PART_PERMANENTES
            "PART_RISTOURNE" -> PART_RISTOURNE
            "CB" -> CB
            "CC" -> CARTE_CREDIT
            "CP" -> CARTE_PREPAYEE
            "CS" -> CS
            "ES" -> ES
            "ET" -> ET
            "MC" -> MC
            "PR" -> PR
            "CCD" -> CCD
            "EOP" -> EOP
            "FCC" -> FCC
            "AUTO" -> BIEN_AUTO
            "FACD" -> FACD
            "FCCD" -> FCCD
            "FONDS" -> FONDS
            "INTER_INSTITUTION" -> INTER_INSTITUTION
            "PLACEMENT_STRATEGIQUE" -> PLACEMENT_STRATEGIQUE
            "PLAN_ACCORDD" -> PLAN_ACCORDD
            "CAPITAL_REGIONAL" -> CAPITAL_REGIONAL
            "CAPITAL_SOCIAL" -> CAPITAL_SOCIAL
            "PRET_PERSONNEL" -> PRET_PERSONNEL

            "DISNAT_VMD" -> DISNAT_VMD
            "ET_CHR" -> ET_CHR

            else -> UNKNOWN
        }
    }
}
