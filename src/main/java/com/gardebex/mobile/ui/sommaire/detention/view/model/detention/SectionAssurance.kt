/*
 * Holds the insurance section's policies, optional alert and radar items and eligibility, and
 * gathers every favorite item into one list.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.model.detention

import androidx.annotation.StringRes
import java.io.Serializable

class SectionAssurance(type: TypeSectionEnum, @StringRes resIdTitre: Int) : Section(type, resIdTitre), FavoritableSection, Serializable {

    var alerteFavorite: Bien? = null
    var clientAdhesionAction: Action? = null
    var radarFavorite: Bien? = null
    var signatureNumeroIndividu: String? = null
    var eligibiliteAuto: TypeEligibiliteAssurance = TypeEligibiliteAssurance.UNKNOWN
    var eligibiliteHabitation: TypeEligibiliteAssurance = TypeEligibiliteAssurance.UNKNOWN
    val polices: MutableList<Police> = mutableListOf()
    var numeroIndividu: String? = null
    /**
     * Depends only on policies; set favorite items alone leave it false.
     */
    val hasInsurance: Boolean
        get() = polices.isNotEmpty()

    override val favoritables: List<Favorite>
        get() {
            // Built anew on each read: the items of all policies in order, then the alert and
            // radar items if set; e.g. policies with 1 and 2 items plus a radar item give 4.
            return polices.map(Police::biens).flatten().toMutableList().apply {
                alerteFavorite?.let(::add)
                radarFavorite?.let(::add)
            }
        }
}
