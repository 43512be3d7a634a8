/*
 * Describes a favorite item that carries a name, icon, detail link, police and actions, on top of
 * the key, type and colour kept by Favorite.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.model.detention

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.gardebex.mobile.R

class Bien(val nom: String, @DrawableRes val icone: Int, override val detailLink: String, cleFavori: String, typeFavori: String, val police: String,
           val typeBien: TypeBien, val actions: List<Action>, @ColorRes colorResId: Int) : Favorite(cleFavori, typeFavori, colorResId) {

    /**
     * Set once at construction from typeBien, so every Bien of one kind reports the same tag.
     */
    override val typeAnalyticsTag: String = typeBien.analyticsTag

    /**
     * Each kind pairs a title string, an icon and a tag; ALERTE and RADAR share one icon.
     */
    enum class TypeBien(@StringRes val insuranceType: Int, @DrawableRes val insuranceTypeIcon: Int, val analyticsTag: String) {
        AUTO(R.string.sommaire_adp_assurance_police_auto_title, R.drawable.ic_auto_out, "Auto"),
        HABITATION(R.string.sommaire_adp_assurance_police_habitation_title, R.drawable.ic_habitation_out, "Habitation"),
        ALERTE(R.string.dgag_alert_title, R.drawable.ic_alerte_mini, "Alerte"),
        RADAR(R.string.dgag_radar_title, R.drawable.ic_alerte_mini, "Radar")
    }
}
