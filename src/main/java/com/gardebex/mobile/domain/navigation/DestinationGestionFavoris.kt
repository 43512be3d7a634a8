/*
 * Opens the screen that manages how favourites are displayed, using the given summary and optional
 * insurance alert info, and always targets the ADP business site.
 */
package com.gardebex.mobile.domain.navigation

import android.content.Context
import com.gardebex.mobile.data.model.dragon.InsuranceProductsInfoForAlert
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.ui.favoris.GestionFavorisActivity
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.DetentionSommaire

/** Permet de rÃ©diriger vers le gestionnaire dâ€™affichage des favoris.
 * L'app doit Ãªtre logguÃ©e par la banque.
 *
 */
@Deprecated(message = "To remove")
class DestinationGestionFavoris(
        private val mSommaire: DetentionSommaire,
        private val insuranceProductsInfoForAlert: InsuranceProductsInfoForAlert?) : NavigationAuth{
    override fun navigate(context : Context) {
        // The optional insurance info is passed as it is, so a null value reaches newIntent
        // unchanged.
        val intent = GestionFavorisActivity.newIntent(context, mSommaire, insuranceProductsInfoForAlert)
        context.startActivity(intent)
    }

    override val siteMetierCible: BusinessSite get() {
        // This is a constant, unlike the destinations that read the site from the current session.
        return BusinessSite.ADP
    }
}
