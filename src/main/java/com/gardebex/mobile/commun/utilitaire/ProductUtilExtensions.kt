/*
 * Maps a product type, member type and prepaid flag to a drawable resource id for the product
 * icon. For ET, PR and MC, the icon differs between TypeMembre.P and every other member type.
 */
package com.gardebex.mobile.commun.utilitaire

import com.gardebex.mobile.commun.model.membre.TypeMembre
import com.gardebex.mobile.commun.model.produit.TypeProduit
import com.gardebex.mobile.lib.commun.R

/**
 * Returns the drawable of the product icon, or 0 when the product type has none.
 */
fun TypeProduit.getImageID(typeMembre: TypeMembre, isPrepaye: Boolean): Int {
    // Checked first, so a prepaid product of any type, even one that would otherwise map to 0,
    // gets the prepaid card icon.
    if (isPrepaye) {
        return R.drawable.ic_produit_carteprepaye_out
    }
    return when (this) {
        TypeProduit.EOP -> R.drawable.ic_produit_compteeop_out
        TypeProduit.ES -> R.drawable.ic_produit_comptees_out
        TypeProduit.ET -> if (typeMembre == TypeMembre.P) R.drawable.ic_produit_compteepargne_out else R.drawable.ic_produit_compteet_ada_out
        TypeProduit.PR -> if (typeMembre == TypeMembre.P) R.drawable.ic_produit_pret_out else R.drawable.ic_produit_pret_ada_out
        TypeProduit.MC -> if (typeMembre == TypeMembre.P) R.drawable.ic_produit_marge_out else R.drawable.ic_produit_marge_credit_ada_out
        TypeProduit.CC -> R.drawable.ic_produit_compteeop_out
        TypeProduit.CCP -> R.drawable.ic_produit_ccd_ada_out
        TypeProduit.CarteVisa -> R.drawable.ic_produit_cartecredit_out
        else -> 0
    }
}
